/*
 * Passes File > "Save" to DOGFrame.saveItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SaveListener implements ActionListener {

    private final DOGFrame frame;

    SaveListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.saveItemActionPerformed(evt);
    }
}
