package Interfaces;

import java.lang.reflect.Method;

import javax.swing.event.TableModelEvent;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/**
 * TODO que se pueda cargar diferente tipo de JComponent en las celdas
 */
public class GuiTableModel extends AbstractTableModel {

    /**
     * recibe los datos necesitados, la fuente de datos y los titulos, esta clase
     * extiende a <i>AbstractTableModel</i>.
     * @param gui es la clase padre de esta clase
     * @param columnNames what need the table model.
     * @param data to fill in table model.
     * @param editable booleano para especificar que celdas no pueden ser editables.
     * @param tipos es el tipo de clase del objecto por cada columna<br>
     * - si se manda la referencia de la columna de checkbox sera boolean, mandar 
     * null para String por default<br>
     * - si se manda la ref de la columna de enteros sera Integer para que ande bien
     * 
     */
    public GuiTableModel(GuiGenerica gui, String[] columnNames, Object[][] data, boolean[] editable,Class[] tipos) {
        // Arrays are kept by reference, so changes the caller makes to data or editable show up in
        // the table.
        this.gui = gui;
        this.columnNames = columnNames;
        this.data = data;
        this.editable = editable;
        this.tipos = tipos;
    }//GuiTableModel
    protected TableModel modelo;// the Model
    private GuiGenerica gui;
    public String[] columnNames;// the columns names
    public Object[][] data;// the elements
    public boolean[] editable;// info about the editable
    private Class[] tipos;
    private boolean listener = false;
    // variables para almacenar la clase y el metodo a la cual se llama al cambiar
    // un valor (cuando se produce un llamado a setValueAt dentro de la tabla)
    private String clase = "";
    private String metodo = "";

    /**
     * activa el evento de llamar a un determinado metodo de una clase cuando
     * cambia un objeto dentro de la tabla utilizando setValueAt( ) <br>
     * @param claseAejecutar String con el nombre de la clase donde esta el metodo a llamar
     * @param metodoAejecutar String con el nombre del metodo para llamar
     */
    public void activarListener(String claseAejecutar, String metodoAejecutar) {
        clase = claseAejecutar;
        metodo = metodoAejecutar;
        activarListener();
    }//activarListener

    /**
     * activa el listener dentro del objeto GuiTableModel
     * para que al momento de llamar a setValueAt( ) se llamara al metodo
     * especificado en {@link #activarListener(java.lang.String, java.lang.String)}
     * Y si la clase y el metodo estan vacios no hara nada el listener
     */
    public void activarListener() {
        listener = true;
    }//activarListener

    /**
     * desactivar el Listener que esta alojado dentro del GuiTableModel
     */
    public void desactivarListener() {
        listener = false;
    }//desactivarListener

    /**
     * obtener el estado del Listener para llamar a un determinado metodo cuando
     * se llama al setValueAt( ) de la tabla
     * @return true si el listener esta activo
     */
    public boolean obtenerEstadoListener() {
        return listener;
    }//obtenerEstadoListener

    /**
     * overriden method
     * getColumnCount
     * @return a column count
     */
    @Override
    public int getColumnCount() {
        return columnNames.length;
    }//getColumnCount

    /**
     * overriden method
     * getColumnClass
     * @param col is what column is queried for queries  
     * @return a column class
     */
    @Override
    public Class getColumnClass(int col) {
        Class tipoColumna = String.class;
        // Explicit types win; with tipos null or a null entry the type is taken from the value in
        // row 0, and an empty table or a null value falls back to String.
        if (tipos != null && tipos[col] != null) {
            try {
                tipoColumna = tipos[col];// col de la tabla el cual requiere ser identificado
            } catch (Exception e) {
                e.printStackTrace();
                tipoColumna = String.class;
            }//try catch
        } else {
            try {
                tipoColumna = getValueAt(0, col).getClass();
            } catch (ClassCastException e) {
                tipoColumna = Boolean.class;
            } catch (Exception e) {
                tipoColumna = String.class;
            }//try catch
        }//if else
        return tipoColumna;
    }//getColumnClass

    /**
     * overriden method
     * getColumnName
     * @param col to be queried for column name
     * @return the name of a column
     */
    @Override
    public String getColumnName(int col) {
        return columnNames[col];
    }//getColumnName

    /**
     * overriden method
     * getRowCount
     * @return the row count for data row array
     */
    @Override
    public int getRowCount() {
        return data.length;
    }//getRowCount

    /**
     * overriden method
     * getValueAt
     * @param fila to be queried for a value
     * @param col the collumn to be queried for a value
     * @return the value at a row and column
     */
    @Override
    public Object getValueAt(int fila, int col) {
        Object dato = null;
        try {
            // Out-of-range indexes return null instead of throwing.
            dato = data[fila][col];
        } catch (Exception e) {
        }//try catch
        return dato;
    }//getValueAt

    /**
     * overriden method
     * isCellEditable
     * @param fila that row to be edited
     * @param col that column will be edited
     * @return true if it is editable
     */
    @Override
    public boolean isCellEditable(int fila, int col) {
        // Editability is per column only; the row is ignored. editable must have at least
        // getColumnCount() entries.
        if (editable[col]) {
            return true;
        }//if
        return false;
    }//isCellEditable

    /**
     * tableChanged
     * @param e is the event that produce the table changed
     */
    public void tableChanged(TableModelEvent e) {
        fireTableChanged(e);
    }//tableChanged

    /**
     * setModel
     * @param modelo that will be set
     */
    public void setModel(GuiTableModel modelo) {
        this.modelo = modelo;
    }//setModel

    /**
     * setValueAt set the value in the model<br>
     * @param valor a que se le desea cambiar el valor
     * @param fila posicion de la fila en cuestion
     * @param col posicion de la columna en cuestion
     */
    @Override
    public void setValueAt(Object valor, int fila, int col) {
        String valorAnterior = "";//contendra el valor anterior de la celda
        try {
            // obtenemos el valor de la celda
            valorAnterior = String.valueOf(getValueAt(fila, col));
        } catch (Exception ex) {
            try {
                valorAnterior = String.valueOf(((Boolean) getValueAt(fila, col)).booleanValue());
            } catch (Exception ex2) {
                System.out.println("valor con error: " + getValueAt(fila, col) + ", en fila " + fila + ", columna " + col);
                ex.printStackTrace();
            }//try catch
        }//try catch

        // cargar el dato
        data[fila][col] = valor;
        // The model event fires before the callback, so the table already shows the new value when
        // the method runs.
        fireTableCellUpdated(fila, col);

        //******************************logica q se llama cada vez q cambia
        try {
            if (valorAnterior == null) {
                // si era un valor no cargado, antes de manejarlo setear el valor anterior a vacio
                valorAnterior = "";
            }//if
            // The callback fires only if the listener is on, a class and method are set, and the
            // text changed. A non-String valor makes the cast throw and goes to the retry below.
            if (!listener || clase.length() <= 0 || metodo.length() <= 0 || valorAnterior.equals((String) valor)) {
            } else {
                //pasamos como argumento al Gui y a la fila y columna seleccionada
                Object[] argumento = {gui, fila, col, this.getValueAt(fila, col)};
                Class[] args = {GuiGenerica.class, int.class, int.class, String.class};
                Method met = Class.forName(clase).getDeclaredMethod(metodo, args);
                // Invoked with this model as receiver, so the method must be static (or declared
                // on a class this model is an instance of) and take (GuiGenerica, int, int,
                // String).
                met.invoke(this, argumento);
            }//if
        } catch (Exception ex) {
            // el valor no es un String: se reintenta comparando y pasando su representacion en texto
            try {
                // The retry also runs when the first invoke itself threw, so a failing callback
                // can be called a second time.
                if (!listener || clase.length() <= 0 || metodo.length() <= 0 || valorAnterior.equals(String.valueOf(valor))) {
                } else {
                    //pasamos como argumento al Gui y a la fila y columna seleccionada
                    Object[] argumento = {gui, fila, col, String.valueOf(this.getValueAt(fila, col))};
                    Class[] args = {GuiGenerica.class, int.class, int.class, String.class};
                    Method met = Class.forName(clase).getDeclaredMethod(metodo, args);
                    met.invoke(this, argumento);
                }//if
            } catch (Exception ex2) {
                ex2.printStackTrace();
            }//try catch
        }//try catch
    }//setValueAt

    //********************** TABLA ORDENADA
    public String[] columnNamesOrd;// the columns names
    public Object[][] dataOrd;// the elements
    public boolean[] editableOrd;// info about the editable
}//GuiTableModel
