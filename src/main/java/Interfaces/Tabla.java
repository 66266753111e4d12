package Interfaces;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;

import javax.swing.JTable;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Tabla dinamica sobre un {@link TablaModelo}: se crea sin columnas, y luego se le
 * agregan columnas (con su ancho, estado editable y tipo) y filas.
 * Las celdas que tengan un editor propio en su {@link TablaCellEditor} se editan con el.
 */
public class Tabla extends JTable {

    // modelo de datos de la tabla
    private TablaModelo modelo;
    // nombre de la tabla en la ventana
    private String nombre;
    // ancho minimo de cada columna en pixeles (0 sin minimo)
    private int anchoColumnaMinimo;
    // editores por celda (null si no hay)
    private TablaCellEditor cellEditorModel = null;
    // datos del metodo a llamar con un doble click
    private Finestra ventana = null;
    private String claseClick = "";
    private String metodoClick = "";
    private Object argumentoClick = null;

    /**
     * @param modelo modelo de la tabla
     * @param nombre nombre de la tabla en la ventana
     * @param ancho ancho de la tabla en pixeles
     * @param alto alto de la tabla en pixeles (0 con ancho mayor a 0: 100 pixeles)
     * @param anchoColumnaMinimo ancho minimo de columna en pixeles
     */
    public Tabla(TablaModelo modelo, String nombre, int ancho, int alto, int anchoColumnaMinimo) {
        super(modelo);
        this.modelo = modelo;
        this.nombre = nombre;
        this.anchoColumnaMinimo = anchoColumnaMinimo;
        // las columnas se agregan una a una en addColumna y conservan su ancho
        setAutoCreateColumnsFromModel(false);
        // Only columns present at construction; addColumna sets the minimum on later ones.
        for (int columna = 0; columna < getColumnCount(); columna++) {
            if (anchoColumnaMinimo > 0) {
                getColumnModel().getColumn(columna).setMinWidth(anchoColumnaMinimo);
            }//if
        }//for
        // con los parametros del ancho y alto seteamos el tamaño de la tabla
        // (como en GuiTabla: con alto 0 la tabla toma 100 pixeles de alto)
        if (ancho > 0 && alto >= 0) {
            // Example: ancho 400, alto 0 gives 400x100; ancho 0 or a negative alto leaves the
            // default size.
            setPreferredScrollableViewportSize(new Dimension(ancho, alto == 0 ? 100 : alto));
        }
        // doble click: llama al metodo fijado en setearListenerClick
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // Both names must be set, so nothing happens until setearListenerClick is called.
                if (e.getClickCount() == 2 && claseClick.length() > 0 && metodoClick.length() > 0) {
                    try {
                        // como los demas objetos de Finestra: (ventana, nombre del objeto, argumento)
                        Object[] argumento = {ventana, Tabla.this.nombre, argumentoClick};
                        Class[] argumentos = {Finestra.class, String.class, Object.class};
                        // getDeclaredMethod finds only a method declared in that class itself,
                        // with exactly these parameter types.
                        Method ejecuta = Class.forName(claseClick).getDeclaredMethod(metodoClick, argumentos);
                        // Called with the window as target; any failure is printed and the click
                        // is otherwise ignored.
                        ejecuta.invoke(ventana, argumento);
                    } catch (Exception ex) {
                        System.err.println("Error al llamar a " + claseClick + "." + metodoClick + " desde la tabla " + Tabla.this.nombre);
                        ex.printStackTrace();
                    }//try catch
                }//if
            }
        });
    }

    /**
     * agrega una columna a la tabla
     * @param titulo titulo de la columna
     * @param ancho ancho de la columna en pixeles
     * @param editable true si sus celdas se pueden editar
     * @param tipo tipo de dato de la columna
     */
    public void addColumna(String titulo, int ancho, boolean editable, Class tipo) {
        // The model column must exist first: the new TableColumn points to its last index.
        modelo.addColumna(titulo, editable, tipo);
        // Example: with 3 model columns after the add, this view column maps to model column 2.
        TableColumn columna = new TableColumn(modelo.getColumnCount() - 1, ancho);
        columna.setHeaderValue(titulo);
        if (anchoColumnaMinimo > 0) {
            columna.setMinWidth(anchoColumnaMinimo);
        }//if
        addColumn(columna);
    }

    /**
     * agrega una fila al final de la tabla
     * @param fila datos de la fila, uno por columna
     */
    public void addFila(Object[] fila) {
        modelo.addRow(fila);
    }

    /**
     * agrega varias filas al final de la tabla
     * @param filas datos de las filas
     */
    public void addFilas(Object[][] filas) {
        for (int i = 0; i < filas.length; i++) {
            modelo.addRow(filas[i]);
        }//for
    }

    /**
     * elimina una fila de la tabla
     * @param fila numero de fila
     */
    public void delFila(int fila) {
        modelo.removeRow(fila);
    }

    /**
     * elimina todas las filas de la tabla; las columnas quedan
     */
    public void vaciarOptimizado() {
        // Removes all rows in one call instead of one per row.
        modelo.setRowCount(0);
    }

    /**
     * fija el ancho preferido y maximo de la columna indicada
     */
    public void acomodarColumna(int idxColumna, int ancho) {
        TableColumn col = getColumnModel().getColumn(idxColumna);
        col.setPreferredWidth(ancho);
        // The max width stops the user widening it; the minimum width stays.
        col.setMaxWidth(ancho);
    }

    /**
     * setea el estado de la columna especificada para <b>editable</b> o no editable
     * @param columna es la columna que se desea cambiar estado
     * @param estado es true para editable, o false para no editable
     */
    public void setEstadoColumna(int columna, boolean estado) {
        modelo.setEstadoColumna(columna, estado);
    }

    /**
     * fija los editores por celda de la tabla
     * @param cellEditorModel editores por celda
     */
    public void setCellEditorModel(TablaCellEditor cellEditorModel) {
        this.cellEditorModel = cellEditorModel;
    }

    /**
     * @return los editores por celda de la tabla, o null si no se fijaron
     */
    public TablaCellEditor getCellEditorModel() {
        return cellEditorModel;
    }

    /**
     * la celda que tiene un editor propio se edita con el; las demas con el editor de su columna
     */
    @Override
    public TableCellEditor getCellEditor(int fila, int columna) {
        // fila and columna are view positions, so per-cell editors follow the screen layout.
        if (cellEditorModel != null && cellEditorModel.getEditor(fila, columna) != null) {
            return cellEditorModel.getEditor(fila, columna);
        }//if
        return super.getCellEditor(fila, columna);
    }

    /**
     * Setea el listener de un doble click en el mouse para llamar a un metodo
     * (Finestra, String nombreTabla, Object argumento)
     * @param ventana ventana que contiene la tabla
     * @param clase nombre de la clase donde esta el metodo a llamar
     * @param metodo nombre del metodo a llamar
     * @param argumento argumento que se le pasa al metodo
     */
    public void setearListenerClick(Finestra ventana, String clase, String metodo, Object argumento) {
        // Replaces any earlier target; a table calls only one double-click method.
        this.ventana = ventana;
        this.claseClick = clase;
        this.metodoClick = metodo;
        this.argumentoClick = argumento;
    }
}
