package app.quiz.db;

/**
 * Only the progress is kept; the test number is not stored.
 */
public class Bookmark {

    public int progress;

    public Bookmark() {

    }

    public Bookmark(int testNumber, int progress) {
        this.progress = progress;
    }
}
