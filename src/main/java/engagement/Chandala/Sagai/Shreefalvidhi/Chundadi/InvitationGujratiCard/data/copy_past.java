package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data;

public class copy_past {
    public static String[] gujarati = {};
    public static String[] unicode = {};
    public static String[] gujarati1 = {};
    public static String[] unicode1 = {};
}
