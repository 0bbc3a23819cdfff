/*
 * Builds, once when the class loads, the two ordered replacement tables that Convert_eklg applies.
 * The first table is assembled from the letter, sign and vowel tables so that every longer
 * sequence comes before the shorter pieces it contains. The second moves the i-sign left past the
 * consonant cluster it belongs to, using a marker code point so it stops at the first full form.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The card fonts' text encoding: Unicode Gujarati turned into the legacy Gujarati
 * typewriter-layout encoding the fonts draw. Convert_eklg replaces each gujarati[i] by unicode[i]
 * in order, then each gujarati1[i] by unicode1[i].
 * <p>
 * Consonants with a vertical bar are typed as their half form and "t" (the bar, which is also
 * the aa-sign): "m" is half sa, "mt" is sa. Consonants without a bar are one key, and "T"
 * (halant) makes their half form. Rakar is "{" after the consonant, reph is "o" after it, and the
 * i-sign "r" is typed before its consonant or conjunct, which the second table does.
 */
public class copy_past {

    /** Consonants with a bar: the letter and the key of its half form. */
    private static final String[][] BAR = {
            {"ક્ષ", "I"}, {"ત્ર", "*"}, {"ખ", "F"}, {"ગ", "d"}, {"ઘ", "D"}, {"ચ", "a"}, {"જ", "s"}, {"ઝ", "Z"},
            {"ઞ", "L"}, {"ણ", "K"}, {"ત", "J"}, {"થ", ":"}, {"ધ", "Q"}, {"ન", "l"}, {"પ", "v"}, {"બ", "c"},
            {"ભ", "C"}, {"મ", "b"}, {"ય", "g"}, {"લ", "j"}, {"વ", "p"}, {"શ", "N"}, {"ષ", "M"}, {"સ", "m"}};

    /** Consonants without a bar: the letter and its key. */
    private static final String[][] NO_BAR = {
            {"જ્ઞ", "W"}, {"શ્ર", "`"}, {"ક", "f"}, {"છ", "A"}, {"ટ", "x"}, {"ઠ", "X"}, {"ડ", "z"}, {"ઢ", "Y"},
            {"ફ", "V"}, {"ર", "h"}, {"હ", "n"}, {"ળ", "G"}, {"ઙ", "U"}, {"દ", "i"}};

    /**
     * "ીં" comes before "ી" and "ં" so the pair gets its own key, and the halant comes last,
     * catching only halants that no letter entry has already taken.
     */
    private static final String[][] SIGNS = {
            {"ીં", "¾"}, {"ો", "tu"}, {"ૌ", "tP"}, {"ૉ", "t^"}, {"ા", "t"}, {"ી", "e"}, {"ુ", "w"}, {"ૂ", "q"},
            {"ૄ", "&&"}, {"ૃ", "&"}, {"ૢ", "&l"}, {"ૣ", "&L"}, {"ે", "u"}, {"ૈ", "P"}, {"ૅ", "^"}, {"ં", "k"}, {"ઃ", ";"}, {"ઁ", "~"}, {"઼", "'"},
            {"્", "T"}};

    private static final String[][] VOWELS_AND_SIGNS = {
            {"ઓ", "ytu"}, {"ઔ", "ytP"}, {"ઑ", "yt^"}, {"આ", "yt"}, {"એ", "yu"}, {"ઐ", "yP"}, {"ઍ", "y^"},
            {"અ", "y"}, {"ઇ", "R"}, {"ઈ", "E"}, {"ઉ", "H"}, {"ઊ", "O"}, {"ૠ", "__"}, {"ઋ", "_"}, {"ઌ", "_l"}, {"ૡ", "_L"}, {"ૐ", "$"}, {"ઽ", "%"},
            {"।", "|"}, {"૦", "0"}, {"૧", "1"}, {"૨", "2"}, {"૩", "3"}, {"૪", "4"}, {"૫", "5"}, {"૬", "6"},
            {"૭", "7"}, {"૮", "8"}, {"૯", "9"}};

    /**
     * Has no entry in the first table, so it passes through unchanged for the second table to
     * place.
     */
    private static final String I_SIGN = "િ";
    /** The i-sign once it has passed a full consonant: from there it only passes half forms. */
    private static final String I_SIGN_PLACED = "\u0AFF";

    public static String[] gujarati, unicode, gujarati1, unicode1;

    static {
        List<String> from = new ArrayList<>(), to = new ArrayList<>();
        List<String> letters = new ArrayList<>(), full = new ArrayList<>(), half = new ArrayList<>();
        for (String[] letter : BAR) {
            letters.add(letter[0]);
            // A full form is the half key plus the bar "t": સ gives half "m" and full "mt".
            full.add(letter[1] + "t");
            half.add(letter[1]);
        }
        for (String[] letter : NO_BAR) {
            letters.add(letter[0]);
            full.add(letter[1]);
            // ળ has its own half-form key instead of its key plus the halant "T".
            half.add(letter[0].equals("ળ") ? "É" : letter[1] + "T");
        }
        // reph, before the letters it comes before; then conjuncts, rakar, half and full forms
        for (int i = 0; i < letters.size(); i++) {
            // Runs first because the half-form loop would turn "ર્" into ર's half form "hT"; "ર્સ"
            // becomes "mt" + "o" = "mto".
            add(from, to, "ર્" + letters.get(i), full.get(i) + "o");
        }
        for (int i = 0; i < letters.size(); i++) {
            // Conjuncts such as "ક્ષ" go before the half forms, which would otherwise split off
            // "ક્" as "fT".
            if (letters.get(i).length() > 1) {
                add(from, to, letters.get(i), full.get(i));
            }
        }
        // Placed after the conjuncts "ત્ર" and "શ્ર", which contain "્ર", but before the half
        // forms, so "પ્ર" becomes "પ{" and then "vt{" rather than half પ followed by full ર.
        add(from, to, "્ર", "{");
        for (int i = 0; i < letters.size(); i++) {
            add(from, to, letters.get(i) + "્", half.get(i));
        }
        for (int i = 0; i < letters.size(); i++) {
            // Full forms come last among the letters, once every halant-joined form has been
            // replaced.
            add(from, to, letters.get(i), full.get(i));
        }
        for (String[] sign : SIGNS) {
            add(from, to, sign[0], sign[1]);
        }
        for (String[] vowel : VOWELS_AND_SIGNS) {
            add(from, to, vowel[0], vowel[1]);
        }
        gujarati = from.toArray(new String[0]);
        unicode = to.toArray(new String[0]);

        // the i-sign moves before the consonant it follows and the half forms before that
        from.clear();
        to.clear();
        // Must precede the full-letter entries: "પ્રિ" leaves the first table as "vt{િ", this
        // swaps it to "vtિ{", and the following entries turn it into "rvt{".
        add(from, to, "{" + I_SIGN, I_SIGN + "{");
        for (String letter : full) {
            // Swaps in the marker rather than the i-sign, so a full form further left cannot pull
            // it again; "સિ" arrives as "mtિ" and becomes marker + "mt".
            add(from, to, letter + I_SIGN, I_SIGN_PLACED + letter);
        }
        // Every half entry is tried in each pass, so each pass moves the marker past at least one
        // half form: "સ્તિ" arrives as "mJtિ", the marker moves before "Jt", then before "m",
        // ending as "rmJt".
        for (int pass = 0; pass < 2; pass++) {
            for (String letter : half) {
                add(from, to, letter + I_SIGN_PLACED, I_SIGN_PLACED + letter);
            }
        }
        // The marker becomes the i-sign key "r" only after all moves; a plain i-sign with no full
        // form before it becomes "r" where it stands.
        add(from, to, I_SIGN_PLACED, "r");
        add(from, to, I_SIGN, "r");
        gujarati1 = from.toArray(new String[0]);
        unicode1 = to.toArray(new String[0]);
    }

    /**
     * Appends to both lists together, so each source text and its encoding always share an index.
     */
    private static void add(List<String> from, List<String> to, String gujaratiText, String encoded) {
        from.add(gujaratiText);
        to.add(encoded);
    }
}
