package app.quiz.db;

/**
 * Only the question number is kept; the pager index is not stored.
 */
public class Bookmark {

    public int questionNumber;

    public Bookmark() {

    }

    public Bookmark(int pagerIndex, int questionNumber) {
        this.questionNumber = questionNumber;
    }
}
