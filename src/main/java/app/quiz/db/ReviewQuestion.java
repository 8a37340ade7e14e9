package app.quiz.db;

/**
 * One favorites row: a saved question with its own row id, its question number and the test it
 * came from.
 */
public class ReviewQuestion extends Question {
    public int id;
    public int questionNumber;
    public String testType;

    public ReviewQuestion() {

    }

    public ReviewQuestion(int id, int questionNumber, String testType, String question, String option1, String option2, String option3, String option4, String option5, int correctAnswer, String image) {
        // The question number goes to Question and is also kept here. id is the favorites row id,
        // not the question number.
        super(questionNumber, question, option1, option2, option3, option4, option5, correctAnswer, image);
        this.id = id;
        this.questionNumber = questionNumber;
        this.testType = testType;
    }
}
