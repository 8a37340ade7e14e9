package app.quiz.db;

/**
 * One favorites row: a saved question with its own row id, the test it came from, up to five
 * options, the correct answer and an image reference.
 */
public class ReviewQuestion {
    public int id;
    public int questionNumber;
    public String testType;
    public String question;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String option5;
    public int correctAnswer;
    public String image;

    public ReviewQuestion() {

    }

    public ReviewQuestion(int id, int questionNumber, String testType, String question, String option1, String option2, String option3, String option4, String option5, int correctAnswer, String image) {
        this.id = id;
        this.questionNumber = questionNumber;
        this.testType = testType;
        this.question = question;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.correctAnswer = correctAnswer;
        this.image = image;
    }
}
