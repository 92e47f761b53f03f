/*
 * Help > Contact: shows the contact page.
 */
package gui;

import java.awt.Frame;

public class ContactDialog extends HtmlDialog {

    public ContactDialog(Frame parent, boolean modal) {
        super(parent, modal, "/gui/contact.html");
    }
}
