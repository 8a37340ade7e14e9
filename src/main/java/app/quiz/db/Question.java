/*
 * Mutable holder for one quiz question read from a test table: its text, five option strings, an
 * integer correct answer and an image string. The no-argument constructor leaves every field null
 * or zero.
 */
package app.quiz.db;

public class Question {
    public String question;
    public String option1;
    public String option2;
    public String option3;
    public String option4;
    public String option5;
    public int correctAnswer;
    public String image;

    public Question(){

    }

    /**
     * The questionNumber argument is not stored.
     */
    public Question(int questionNumber, String question, String option1, String option2, String option3, String option4, String option5, int correctAnswer, String image) {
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
