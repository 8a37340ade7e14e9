/*
 * Opens QuizActivity at a stored list position when a card is tapped, using the owning adapter's
 * context. The testType extra follows QuestionListAdapter.testMode as read at click time: 3 for
 * mode 0 and 4 for mode 1. Any other mode starts nothing.
 */
package app.question.ui;

import android.content.Intent;
import android.view.View;

import com.galronor.cdl.QuizActivity;

public class StartQuizListener implements View.OnClickListener {

    public final QuestionListAdapter owner;
    public final int questionNumber;

    public StartQuizListener(QuestionListAdapter owner,int position) {
        this.owner=owner;
        this.questionNumber=position;
    }

    // opens the quiz at the clicked question
    @Override
    public void onClick(View v) {

        if(QuestionListAdapter.testMode ==0){
            Intent intent = new Intent(owner.context , QuizActivity.class );
            intent.putExtra("CURRENT_QUESTION",questionNumber);
            intent.putExtra("testType",3);
            owner.context.startActivity(intent);


        }else if(QuestionListAdapter.testMode ==1){
            Intent intent = new Intent(owner.context , QuizActivity.class );
            intent.putExtra("CURRENT_QUESTION",questionNumber);
            intent.putExtra("testType",4);
            owner.context.startActivity(intent);
        }


    }
}
