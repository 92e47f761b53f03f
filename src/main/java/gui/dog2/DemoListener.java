/*
 * Passes the canvas popup's "Export Image" item to the same handler as ExportImageListener.
 */
package gui.dog2;

class DemoListener extends ExportImageListener {

    DemoListener(DOGFrame frame) {
        super(frame);
    }
}
