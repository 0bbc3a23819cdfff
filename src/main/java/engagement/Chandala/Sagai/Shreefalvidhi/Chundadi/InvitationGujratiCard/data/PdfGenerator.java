/*
 * An empty nested class used only as a field type; it holds no state or behaviour.
 */
package engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard.data;

/**
 * Holds the type of engage_main_preview's unused PDF lifecycle observer field.
 */
public class PdfGenerator {
    public static class XmlToPDFLifecycleObserver {
    }
}
