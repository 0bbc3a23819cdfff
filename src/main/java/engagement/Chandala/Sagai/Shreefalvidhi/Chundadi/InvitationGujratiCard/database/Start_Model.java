/*
 * One userslist row as read back: the row id and the card's form as JSON text, both fixed once
 * built.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.database;

public class Start_Model {
    private final int id;
    private final String userbundle;

    public Start_Model(int id, String userbundle) {
        this.id = id;
        this.userbundle = userbundle;
    }

    public int getId() {
        return id;
    }

    public String getuserbundle() {
        return userbundle;
    }
}
