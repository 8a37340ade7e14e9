package app.progress.list;

public class PersonRecord {

    public String name;
    public String address;
    public int status;
    public int number;

    public PersonRecord() {
    }

    /**
     * touchNumber1 is accepted but not stored.
     */
    public PersonRecord(String name, String address, int status, int number,int touchNumber1) {
        this.name = name;
        this.address = address;
        this.status = status;
        this.number = number;

    }

}
