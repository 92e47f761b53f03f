/*
 * Passes the component popup's Move > "Up" item to DOGFrame.moveUpItemActionPerformed.
 */
package gui.dog2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MoveUpListener implements ActionListener {

    private final DOGFrame frame;

    MoveUpListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        frame.moveUpItemActionPerformed(evt);
    }
}
