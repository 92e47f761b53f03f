/*
 * Passes the canvas popup's Add > "Protein" item to DOGFrame.addProteinItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AddProteinListener implements ActionListener {

    private final DOGFrame frame;

    AddProteinListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.addProteinItemActionPerformed(evt);
    }
}
