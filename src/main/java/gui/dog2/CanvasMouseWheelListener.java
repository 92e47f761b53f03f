/*
 * Passes wheel turns over the canvas to DOGFrame.canvasMouseWheelMoved.
 */
package gui.dog2;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

/**
 * Forwards each wheel event, unchanged, to the frame given at construction; what the wheel does
 * over the canvas is decided there.
 */
class CanvasMouseWheelListener implements MouseWheelListener {

    private final DOGFrame frame;

    CanvasMouseWheelListener(DOGFrame frame) {
        this.frame = frame;
    }

    @Override
    public void mouseWheelMoved(MouseWheelEvent evt) {
        frame.canvasMouseWheelMoved(evt);
    }
}
