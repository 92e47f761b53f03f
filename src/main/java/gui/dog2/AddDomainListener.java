/*
 * Passes the canvas popup's Add > "Domain" item to DOGFrame.addDomainItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddDomainListener implements ActionListener {

    private final DOGFrame frame;

    AddDomainListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.addDomainItemActionPerformed(evt);
    }
}
