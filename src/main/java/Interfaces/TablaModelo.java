package Interfaces;

import java.util.ArrayList;

import javax.swing.table.DefaultTableModel;

/**
 * Modelo de las tablas dinamicas ({@link Tabla}): las filas se agregan y se quitan,
 * y cada columna tiene su propio estado editable y su propio tipo de dato.
 * Se crea sin columnas; las columnas se agregan despues.
 */
public class TablaModelo extends DefaultTableModel {

    // ventana que contiene la tabla
    private Object ventana;
    // editable y tipo de dato por columna
    private ArrayList<Boolean> editable = new ArrayList<>();
    /**
     * One entry per column, in column order. isCellEditable and getColumnClass index these lists
     * directly, so columns must come from addColumna or the GuiGenerica constructor.
     */
    private ArrayList<Class> tipos = new ArrayList<>();

    /**
     * modelo sin columnas para una tabla de Finestra
     * @param ventana ventana que contiene la tabla
     */
    public TablaModelo(Finestra ventana) {
        this.ventana = ventana;
    }

    /**
     * modelo sin columnas para una tabla de Finestra_JDialog
     * @param ventana ventana que contiene la tabla
     */
    public TablaModelo(Finestra_JDialog ventana) {
        this.ventana = ventana;
    }

    /**
     * modelo para una tabla de GuiGenerica; no agrega las columnas (las agrega quien lo crea
     * con addColumn), solo guarda su estado editable y su tipo de dato
     * @param gui ventana que contiene la tabla
     * @param titulos titulos de las columnas
     * @param datos datos de la tabla (GuiGenerica pasa null)
     * @param editable si cada columna es editable
     * @param tipos tipo de dato de cada columna (null o un elemento null: Object)
     */
    public TablaModelo(GuiGenerica gui, String[] titulos, Object[][] datos, boolean[] editable, Class[] tipos) {
        this.ventana = gui;
        // The length of editable sets the count; a non-null tipos needs at least that many
        // entries.
        for (int i = 0; i < editable.length; i++) {
            this.editable.add(editable[i]);
            this.tipos.add(tipos == null ? null : tipos[i]);
        }//for
    }

    /**
     * agrega una columna con su estado editable y su tipo de dato
     * @param titulo titulo de la columna
     * @param editable true si sus celdas se pueden editar
     * @param tipo tipo de dato de la columna
     */
    public void addColumna(String titulo, boolean editable, Class tipo) {
        this.editable.add(editable);
        this.tipos.add(tipo);
        // The lists are filled first, so the new column already has its entries when addColumn
        // notifies the table.
        addColumn(titulo);
    }

    /**
     * cambia el estado editable de una columna
     * @param columna numero de columna
     * @param estado true para editable
     */
    public void setEstadoColumna(int columna, boolean estado) {
        editable.set(columna, estado);
    }

    @Override
    public boolean isCellEditable(int fila, int columna) {
        return editable.get(columna);
    }

    @Override
    public Class getColumnClass(int columna) {
        // A null type, including every one stored when tipos was null, falls back to the default
        // Object class.
        if (tipos.get(columna) == null) {
            return super.getColumnClass(columna);
        }//if
        return tipos.get(columna);
    }
}
