/*
 * Offers one card per test category. Each card stores its category string in the static
 * selectedTestType and then opens Tests. That static field is the only hand-off, since no intent
 * extra is sent. Tests copies it when its instance is built and also passes it unchanged as the
 * test_type value in its TestProperties query, so it must be set before Tests starts. The title
 * here is fixed gray HTML and names no category.
 */
package com.galronor.cdl;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.appcompat.app.AppCompatActivity;

public class SelectTestType extends AppCompatActivity {

    //CardView
    public CardView generalKnowledgeCard;
    public CardView hazmatCard;
    public CardView airBrakesCard;
    public CardView passengerVehiclesCard;
    public CardView combinationVehiclesCard;
    public CardView doublesTriplesCard;
    public CardView tankerVehiclesCard;
    public CardView schoolBusCard;
    public CardView preTripCard;

    //actionbar
    public String grayFontTag = "<font color=\"gray\">";
    //selected
    public static String selectedTestType;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_test_type);
        //toolbar
        androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
        // This title is constant. Tests builds its own title from the chosen category instead.
        String titleHtml = grayFontTag+" Tests</font>";
        Spanned title = Html.fromHtml(titleHtml);
        supportActionBar.setTitle(title);
        //cardView initialization
        generalKnowledgeCard = findViewById(R.id.general_knowledge);
        // All nine listeners follow this same pattern. Adding a category takes a card id in the
        // layout, a listener like this one, and TestProperties rows whose test_type equals the new
        // string exactly. Tests reads the first matching row, so at least one must exist.
        generalKnowledgeCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value keeps underscores. Tests replaces them with spaces only for its title,
                // while its database query uses the string exactly as stored here.
                selectedTestType = "General_Knowledge";
                // No extra is attached. Tests learns the category only from the static field
                // assigned on the line above.
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });
        hazmatCard = findViewById(R.id.hazmat);
        hazmatCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, Hazmat has no underscore, so Tests shows the title Hazmat Tests and
                // queries test_type Hazmat.
                selectedTestType = "Hazmat";
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });
        airBrakesCard = findViewById(R.id.air_brakes);
        airBrakesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTestType = "Air_Brakes";
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });
        passengerVehiclesCard = findViewById(R.id.passenger_vehicles);
        passengerVehiclesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passenger_Vehicles gives the title Passenger Vehicles Tests and the query value
                // Passenger_Vehicles.
                selectedTestType = "Passenger_Vehicles";
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });
        combinationVehiclesCard = findViewById(R.id.combination_vehicles);
        combinationVehiclesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTestType = "Combination_Vehicles";
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });
        doublesTriplesCard = findViewById(R.id.doubles_triples);
        doublesTriplesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This string contains and, unlike the card id doubles_triples. The title becomes
                // Doubles and Triples Tests, and the query must find Doubles_and_Triples rows.
                selectedTestType = "Doubles_and_Triples";
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });
        tankerVehiclesCard = findViewById(R.id.tanker_vehicles);
        tankerVehiclesCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedTestType = "Tanker_Vehicles";
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });
        schoolBusCard = findViewById(R.id.school_bus);
        schoolBusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value must stay identical to the stored test_type text, including letter
                // case, because the query compares strings directly.
                selectedTestType = "School_Bus";
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });
        preTripCard = findViewById(R.id.pre_trip);
        preTripCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pre_Trip becomes Pre Trip Tests in the title. As with the other cards, starting
                // Tests places it above this screen, so back returns here.
                selectedTestType = "Pre_Trip";
                Intent intent = new Intent(getApplicationContext(), Tests.class);
                startActivity(intent);
            }
        });

    }

}
