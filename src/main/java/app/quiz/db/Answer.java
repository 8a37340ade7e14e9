/*
 * Plain record of one answered question: its number, the chosen answer and a color value.
 */
package app.quiz.db;

public class Answer {
    public int questionNumber;
    public int myAnswer;
    public int color;

    public Answer() {

    }

    public Answer(int questionNumber, int myAnswer, int color) {
        this.questionNumber = questionNumber;
        this.myAnswer = myAnswer;
        this.color = color;
    }
}
