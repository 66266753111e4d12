/*
 * Keeps two views of the same rows for a SwingX tree table. The first is a tree of
 * DefaultMutableTreeNode whose user objects are TablaArbolFila rows, which cell reads by node go
 * through. The second is a flat Object[][] array indexed by row and column, which cell writes go
 * to. Writing by node finds the matching array row and hands over to the index-based setter. When
 * the listener flag is on and both a class name and a method name are set, a changed value makes
 * that setter call the named method by reflection.
 */
package Interfaces;

import java.lang.reflect.Method;

import javax.swing.tree.DefaultMutableTreeNode;

import org.jdesktop.swingx.treetable.AbstractTreeTableModel;

public class TablaArbolModelo
        extends AbstractTreeTableModel {

    /**
     * Header labels; their count, not the width of data, sets the number of columns.
     */
    public String[] columnNames;
    /**
     * Flat row store that the index-based getValueAt and both setValueAt overloads work on; the
     * tree passed to the constructor is read separately.
     */
    public Object[][] data;
    /**
     * Per-column edit flags, indexed only by column.
     */
    public boolean[] editable;
    /**
     * Optional per-column classes; a null array or null entry makes getColumnClass look at the
     * data instead.
     */
    private Class[] tipos;
    /**
     * Passed as the first argument to the listener method.
     */
    private GuiGenerica gui;
    /**
     * Change notification needs this flag to be true and both clase and metodo to be non-empty.
     */
    private boolean listener = false;
    private String clase = "";
    private String metodo = "";

    public TablaArbolModelo(GuiGenerica interfaz,
                            DefaultMutableTreeNode rawData,
                            String[] columnNames,
                            Object[][] agregarData,
                            boolean[] esEditable,
                            Class[] tipos) {
        super(rawData);
        this.gui = interfaz;
        this.columnNames = columnNames;
        this.data = agregarData;
        this.editable = esEditable;
        this.tipos = tipos;
    }

    /**
     * Sets the target class and method and turns notification on in one synchronized step.
     */
    public synchronized void activarListener(String claseAejecutar, String metodoAejecutar) {
        this.clase = claseAejecutar;
        this.metodo = metodoAejecutar;

        this.activarListener();
    }

    public synchronized void activarListener() {
        this.listener = true;
    }

    public synchronized void desactivarListener() {
        this.listener = false;
    }

    public synchronized boolean obtenerEstadoListener() {
        return this.listener;
    }

    @Override
    public String getColumnName(int column) {
        // Only the upper bound is checked, so a column at or past the end gets an empty header
        // instead of an exception.
        if (column < this.columnNames.length) {
            return this.columnNames[column];
        } else {
            return "";
        }
    }

    @Override
    public int getColumnCount() {
        return this.columnNames.length;
    }

    /**
     * Counts rows of the flat array, not nodes of the tree.
     */
    public int getRowCount() {
        return this.data.length;
    }


    @SuppressWarnings(value = "unchecked")
    @Override
    public Class getColumnClass(int col) {
        Class tipoColumna = String.class;
        // When tipos is non-null it needs an entry for col, since this index runs outside any try.
        if (this.tipos != null && this.tipos[col] != null) {
            try {
                tipoColumna = this.tipos[col];
            } catch (Exception e) {
                e.printStackTrace();
                tipoColumna = String.class;
            }
        } else {
            try {
                // Falls back to the class of the value in row 0. An empty array or a null cell
                // there throws, and the generic catch turns that into String.
                tipoColumna = getValueAt(0, col).getClass();
            } catch (ClassCastException castInt) {
                tipoColumna = Boolean.class;
            } catch (Exception e) {
                tipoColumna = String.class;
            }
        }

        return tipoColumna;
    }

    /**
     * Index-based read from the flat array, used by getColumnClass and setValueAt.
     */
    public Object getValueAt(int fila, int col) {
        return this.data[fila][col];
    }

    /**
     * Accepts either a TablaArbolFila itself or a node carrying one as its user object. A node
     * with a null user object, or any other object, yields null.
     */
    public Object getValueAt(Object objFila, int col) {
        if (objFila instanceof TablaArbolFila) {
            TablaArbolFila filaArbol = ((TablaArbolFila) objFila);
            if (filaArbol != null) {
                return filaArbol.getDato(col);
            }
        }
        if (objFila instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode dataNode = ((DefaultMutableTreeNode) objFila);
            TablaArbolFila filaArbol = (TablaArbolFila) dataNode.getUserObject();
            if (filaArbol != null) {
                return filaArbol.getDato(col);
            }
        }
        return null;
    }

    public synchronized void setValueAt(Object valor, int fila, int col) {
        // Captures the old value as text before the overwrite so it can be compared with the new
        // one afterwards.
        String valorAnterior = "";
        try {
            valorAnterior = String.valueOf(this.getValueAt(fila, col));
        } catch (Exception ex) {
            try {
                valorAnterior = String.valueOf(((Boolean) this.getValueAt(fila, col)).booleanValue());
            } catch (Exception ex2) {
                System.out.println("valor con error: " + this.getValueAt(fila, col) + ", en fila " + fila + ", columna " + col);
                ex.printStackTrace();
            }
        }

        // The array is updated before notification, so argument 3 below reads back the new value.
        this.data[fila][col] = valor;
        try {

            if (valorAnterior == null) {
                valorAnterior = "";
            }
            // Notify the configured listener method when the value changed
            if (this.listener && this.clase.length() > 0 && this.metodo.length() > 0 && !valorAnterior.equals((String) valor)) {
                // The target method must be declared on the named class itself, since
                // getDeclaredMethod does not search superclasses, with parameters (GuiGenerica,
                // int, int, String). Example: old "5", new "7" gives a call with (gui, fila, col,
                // "7").
                Object[] argumento = new Object[4];
                Class[] args = new Class[4];
                argumento[0] = this.gui;
                args[0] = GuiGenerica.class;

                argumento[1] = new Integer(fila);
                args[1] = Integer.TYPE;

                argumento[2] = new Integer(col);
                args[2] = Integer.TYPE;

                argumento[3] = this.getValueAt(fila, col);
                args[3] = String.class;

                Method met = Class.forName(this.clase).getDeclaredMethod(this.metodo, args);
                met.invoke(this, argumento);
            }

        } catch (Exception ex) {
            // Reached when valor is not a String and the cast above throws, or when the first
            // reflective call fails. Here both sides are compared as text. Example: Boolean.TRUE
            // over "false" compares "false" with "true" and passes "true". Errors in this second
            // attempt are swallowed.
            try {
                if (this.listener && this.clase.length() > 0 && this.metodo.length() > 0 && !valorAnterior.equals(String.valueOf(valor))) {
                    Object[] argumento = new Object[4];
                    Class[] args = new Class[4];
                    argumento[0] = this.gui;
                    args[0] = GuiGenerica.class;

                    argumento[1] = new Integer(fila);
                    args[1] = Integer.TYPE;

                    argumento[2] = new Integer(col);
                    args[2] = Integer.TYPE;

                    argumento[3] = String.valueOf(this.getValueAt(fila, col));
                    args[3] = String.class;

                    Method met = Class.forName(this.clase).getDeclaredMethod(this.metodo, args);
                    met.invoke(this, argumento);
                }
            } catch (Exception e) {

            }
        }
    }

    public synchronized void setValueAt(Object valor, Object objFila, int col) {
        // If no array row matches, fila stays 0 and the write goes to the first row.
        int fila = 0;
        boolean sigue = true;
        // The scan stops at the end of the array or at the first null row; null cells are
        // compared like any other.
        for (int y = 0; sigue && y < this.data.length && this.data[y] != null;
                y++) {
            boolean esLaMismaFila = true;
            // Cells are compared by reference, and the last two columns are skipped. A 5-column
            // row compares columns 0 to 2, and a row of 2 or fewer columns matches at once.
            for (int x = 0; x < this.data[y].length - 2 && esLaMismaFila; x++) {
                if (this.data[y][x] != this.getValueAt(objFila, x)) {
                    esLaMismaFila = false;
                }

            }
            if (esLaMismaFila) {
                sigue = false;
                fila = y;
            }
        }

        // The index-based setter does the write and any notification. Both methods are
        // synchronized on this model, so calling it from here re-enters the same lock.
        this.setValueAt(valor, fila, col);
    }

    @Override
    public boolean isCellEditable(Object objFila, int col) {
        // Editability depends only on the column; the row argument is ignored.
        if (this.editable[col]) {
            return true;
        } else {
            return false;
        }
    }

    public Object getChild(Object parent, int index) {
        // Only DefaultMutableTreeNode parents have children. Any other object reports none and so
        // shows up as a leaf.
        if (parent instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode nodes = (DefaultMutableTreeNode) parent;
            return nodes.getChildAt(index);
        }
        return null;
    }

    public int getChildCount(Object parent) {
        if (parent instanceof DefaultMutableTreeNode) {
            DefaultMutableTreeNode nodes = (DefaultMutableTreeNode) parent;
            return nodes.getChildCount();
        }
        return 0;
    }

    public int getIndexOfChild(Object parent, Object child) {
        return 0;
    }

    public boolean isLeaf(Object node) {
        // A node counts as a leaf whenever it has no children at this moment, even if it is a
        // grouping node that is currently empty.
        if (this.getChildCount(node) == 0) {
            return true;
        }

        return false;
    }
}
