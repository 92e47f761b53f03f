/*
 * Passes the canvas popup's "Export Image" item to the same handler as ExportImageListener.
 */
package gui.dog2;

class ExportImageComponentListener extends ExportImageListener {

    ExportImageComponentListener(DOGFrame frame) {
        super(frame);
    }
}
