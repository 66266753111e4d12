/*
 * Keeps a separate cell editor for each single cell, stored in a Hashtable under a "row:col" text
 * key. Adding twice for the same cell replaces the earlier editor, and asking for a cell with
 * nothing registered returns null. Because Hashtable rejects null values, registering a null
 * editor throws NullPointerException.
 */
package Interfaces;

import java.util.Hashtable;

import javax.swing.table.TableCellEditor;

public class TablaCellEditor {
    private Hashtable data;

    public TablaCellEditor() {
        this.data = new Hashtable();
    }

    public void addEditorForCell(int row, int col, TableCellEditor editor) {
        String key = String.valueOf(row)
                + ":" + String.valueOf(col);
        this.data.put(key, editor);
    }

    public void removeEditorForCell(int row, int col) {
        String key = String.valueOf(row)
                + ":" + String.valueOf(col);
        this.data.remove(key);
    }

    public TableCellEditor getEditor(int row, int col) {
        String key = String.valueOf(row)
                + ":" + String.valueOf(col);
        return (TableCellEditor) this.data.get(key);
    }

}
