/*
 * Keeps a TestProperties row's test size, question size and allowed mistakes; the id, name and
 * type arguments are dropped.
 */
package app.quiz.db;

public class TestInfo {
    public int testSize;
    public int questionSize;
    public int allowedMistake;

    public TestInfo() {

    }

    public TestInfo(int id, String name, String type, int testSize, int questionSize, int allowedMistake) {
        this.testSize = testSize;
        this.questionSize = questionSize;
        this.allowedMistake = allowedMistake;
    }
}
