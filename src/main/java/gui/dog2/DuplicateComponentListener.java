/*
 * Passes the component popup's "Duplicate" item to the same handler as DuplicateListener.
 */
package gui.dog2;

class DuplicateComponentListener extends DuplicateListener {

    DuplicateComponentListener(DOGFrame frame) {
        super(frame);
    }
}
