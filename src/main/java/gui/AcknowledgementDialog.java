/*
 * Help > Acknowledgement: shows the acknowledgement page.
 */
package gui;

import java.awt.Frame;

public class AcknowledgementDialog extends HtmlDialog {

    public AcknowledgementDialog(Frame parent, boolean modal) {
        super(parent, modal, "/gui/acknowledgement.html");
    }
}
