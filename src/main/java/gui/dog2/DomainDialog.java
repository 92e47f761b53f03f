/*
 * Adds or edits a domain: start, end, name and colour. Its info is "start#&%end#&%name".
 */
package gui.dog2;

import java.awt.Color;
import java.awt.Frame;

import javax.swing.JTextField;

public class DomainDialog extends ComponentDialog {

    /**
     * These initialisers run after the base constructor has built the layout, and their order
     * fixes the rows as Start, End, Name.
     */
    final JTextField startField = addField("Start");
    final JTextField endField = addField("End");
    final JTextField nameField = addField("Name");

    public DomainDialog(Frame parent, String title, boolean modal) {
        super(parent, title, modal, new Color(255, 204, 102));
        pack();
    }

    @Override
    protected void fill(String[] info) {
        // The info must split into at least three parts; with fewer, info[2] throws
        // ArrayIndexOutOfBoundsException.
        startField.setText(info[0]);
        endField.setText(info[1]);
        nameField.setText(info[2]);
    }

    @Override
    protected boolean accept() {
        // Each check runs only if the one before it passed, so at most one warning is shown, for
        // the first refused field.
        Integer start = number(startField, "Start");
        Integer end = start == null ? null : number(endField, "End");
        String name = end == null ? null : text(nameField, "Name");
        if (name == null) {
            return false;
        }
        // The info is rebuilt from the parsed numbers, not the typed text. For example, start
        // "007", end "40", name "SH3" gives "7#&%40#&%SH3".
        result = new ProteinComponent(ComponentType.Domain, start, end, color, start + "#&%" + end + "#&%" + name);
        return true;
    }
}
