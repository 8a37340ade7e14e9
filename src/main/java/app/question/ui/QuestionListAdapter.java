/*
 * Shows one card per Answer record in a RecyclerView. Each bind reloads its question source from
 * the database: the questions of the selected test type when the static testMode is 0, and the
 * favorites otherwise. It uses the record's questionNumber as an index into that list for the text
 * and optional image, and reads the stored answer row for that number to colour the card. Tapping
 * a card hands the bound position to StartQuizListener, which reads the same testMode to pick the
 * quiz mode.
 */
package app.question.ui;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.quiz.db.Answer;
import app.quiz.db.QuizDao;
import app.quiz.db.Question;
import app.quiz.db.ReviewQuestion;
import app.quiz.db.SchemaHelper;

import com.galronor.cdl.R;
import com.galronor.cdl.SelectTestType;

import java.util.ArrayList;

public class QuestionListAdapter extends RecyclerView.Adapter<QuestionListAdapter.QuestionViewHolder> {



    /**
     * Holds one entry per card. Each questionNumber serves both as a list index and as the
     * answers-table key.
     */
    public ArrayList<Answer> records;
    public ArrayList<ReviewQuestion> reviewItems;
    public ArrayList<Question>  questions;
    /**
     * Shared by every instance and by StartQuizListener. Set it before binding, because it chooses
     * both the source list here and the intent extras there.
     */
    public static int testMode=0;
    public Context context;
    public SchemaHelper dbHelper;




    //Constructor
    public QuestionListAdapter (Context context, ArrayList<Answer> records) {
        this.context=context;
        this.records= records;




    }



    //This method will be inflated the layout (the layout given by the xml file)
    //Basically this method returns the viewholde object with the custom view inflated
    @Override
    public QuestionViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_design,parent,false);

        return new QuestionViewHolder(view);
    }


    @Override
    public void onBindViewHolder(QuestionViewHolder holder,final int position) {

        int questionNo=records.get(position).questionNumber;
        int myAnswer=records.get(position).myAnswer;




        // A new helper and a full query run on every bind. Any exception in this block is caught
        // and ignored, so the card keeps what it showed before, and only the click listener below
        // is still replaced.
        dbHelper = new SchemaHelper(context);
        try {
            if (testMode == 0){
                questions= new QuizDao().getQuestions(dbHelper,SelectTestType.selectedTestType);
                Answer answer= new Answer();
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                // If several answer rows match, the loop keeps the last one. If none match, the
                // default-constructed Answer decides the colour.
                Cursor cursor = db.rawQuery("SELECT * FROM answers WHERE question_number ==" + records.get(position).questionNumber, null);
                while (cursor.moveToNext()) {
                    answer = new Answer(cursor.getInt(cursor.getColumnIndex("question_number")),
                            cursor.getInt(cursor.getColumnIndex("my_answer")),
                            cursor.getInt(cursor.getColumnIndex("color")));
                }
                cursor.close();
                db.close();
                holder.questionText.setText(questions.get(questionNo).question);
                // Color 0 sets the false colour and 1 sets the true colour. Any other value leaves
                // the background unchanged, which on a recycled card is the previous row's colour.
                if (answer.color==0){
                    holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.falseColor));
                } else if (answer.color==1) {
                    holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.trueColor));
                }

                // The image string names a drawable in the app's own package, and getIdentifier
                // returns 0 when no such resource exists.
                if (questions.get(questionNo).image != null){
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.imageView.setImageResource(context.getResources().getIdentifier(questions.get(questionNo).image,"drawable", context.getPackageName()));

                } else {
                    holder.imageView.setVisibility(View.GONE);
                }
            } else {
                // Favorites mode repeats the same steps but indexes the favorites list with
                // questionNumber.
                reviewItems= new QuizDao().getAllFavorites(dbHelper);
                Answer answer= new Answer();
                SQLiteDatabase db = dbHelper.getReadableDatabase();
                Cursor cursor = db.rawQuery("SELECT * FROM answers WHERE question_number ==" + records.get(position).questionNumber, null);
                while (cursor.moveToNext()) {
                    answer = new Answer(cursor.getInt(cursor.getColumnIndex("question_number")),
                            cursor.getInt(cursor.getColumnIndex("my_answer")),
                            cursor.getInt(cursor.getColumnIndex("color")));
                }
                cursor.close();
                db.close();
                holder.questionText.setText(reviewItems.get(questionNo).question);
                if (answer.color==0){
                    holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.falseColor));
                } else if (answer.color==1) {
                    holder.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.trueColor));
                }

                if (reviewItems.get(questionNo).image != null){
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.imageView.setImageResource(context.getResources().getIdentifier(reviewItems.get(questionNo).image,"drawable", context.getPackageName()));
                } else {
                    holder.imageView.setVisibility(View.GONE);
                }
            }


        }catch (Exception e){}



        // The listener keeps the position from this bind, not any later adapter position.
        holder.cardView.setOnClickListener(new StartQuizListener(this,position));




    }





    @Override
    public int getItemCount() {
        return records.size();
    }


    // Create viewholder class inherits from RecyclerView.ViewHolder
    public class QuestionViewHolder extends RecyclerView.ViewHolder{

        public TextView questionText;
        public CardView cardView;
        public ImageView imageView;

        //constructor
        public QuestionViewHolder(View itemView) {
            super(itemView);

            // Views are looked up once per holder and reused for every row it binds.
            questionText=itemView.findViewById(R.id.satirYazi);
            cardView =itemView.findViewById(R.id.myCardView);
            imageView = itemView.findViewById(R.id.myImage);


        }
    }

}
