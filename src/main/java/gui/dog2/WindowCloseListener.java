/*
 * Passes the window's close request to DOGFrame.formWindowClosing, which may cancel it.
 */
package gui.dog2;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseListener extends WindowAdapter {

    private final DOGFrame frame;

    WindowCloseListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void windowClosing(WindowEvent evt) {
        frame.formWindowClosing(evt);
    }
}
