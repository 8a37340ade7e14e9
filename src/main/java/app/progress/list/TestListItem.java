/*
 * Plain data for one TestListAdapter row: two display strings, a status where nonzero shows a
 * lock, and a zero-based number shown plus one.
 */
package app.progress.list;

public class TestListItem {

    public String name;
    public String address;
    public int status;
    public int number;

    public TestListItem() {
    }

    /**
     * progress is accepted but not stored.
     */
    public TestListItem(String name, String address, int status, int number,int progress) {
        this.name = name;
        this.address = address;
        this.status = status;
        this.number = number;

    }

}
