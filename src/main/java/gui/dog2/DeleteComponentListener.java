/*
 * Passes the component popup's "Delete" item to the same handler as DeleteListener.
 */
package gui.dog2;

class DeleteComponentListener extends DeleteListener {

    DeleteComponentListener(DOGFrame frame) {
        super(frame);
    }
}
