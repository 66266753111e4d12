package Interfaces;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JTable;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.JTableHeader;

/**
 * Modelo de tabla ordenable y filtrable que envuelve a un {@link GuiTableModel}.
 * Las filas que se ven son indices a las filas del modelo envuelto: leer y escribir
 * una celda pasa de la fila vista a la fila del modelo, y las escrituras van al
 * setValueAt del GuiTableModel para que siga llamando a su metodo de cambio.
 */
public class GuiTablaOrdenada extends AbstractTableModel implements TableModelListener {

    // modelo envuelto con todos los datos
    GuiTableModel modelo;
    // fila del modelo que se muestra en cada fila vista
    private Integer[] indices;
    // columna por la que se ordena (-1 sin orden)
    private int columnaOrden = -1;

    /**
     * @param modelo modelo con los datos de la tabla
     */
    public GuiTablaOrdenada(GuiTableModel modelo) {
        this.modelo = modelo;
        modelo.addTableModelListener(this);
        // Fills indices with every row; getRowCount needs indices before the table asks for rows.
        filtrarDatos(-1, "");
    }

    /**
     * escucha los clicks en la cabecera de la tabla: un click sobre el titulo de
     * una columna ordena la tabla por esa columna
     * @param cabecera cabecera de la tabla que usa este modelo
     */
    public void setTableHeader(final JTableHeader cabecera) {
        cabecera.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                JTable tabla = cabecera.getTable();
                int columnaVista = cabecera.columnAtPoint(e.getPoint());
                if (columnaVista >= 0) {
                    // Converted because the user may have dragged columns around; every click
                    // sorts ascending, there is no toggle.
                    columnaOrden = tabla.convertColumnIndexToModel(columnaVista);
                    ordenar();
                    fireTableDataChanged();
                }//if
            }
        });
    }

    /**
     * muestra solo las filas cuya columna contiene el texto del filtro (sin distinguir
     * mayusculas); el filtro se aplica siempre sobre todos los datos del modelo y un
     * filtro vacio muestra todas las filas
     * @param columna columna en la que se busca
     * @param filtro texto a buscar
     */
    public void filtrarDatos(int columna, String filtro) {
        int cantidad = 0;
        Integer[] filas = new Integer[modelo.getRowCount()];
        for (int fila = 0; fila < modelo.getRowCount(); fila++) {
            // With no column, no row matches a non-empty filter.
            Object valor = columna < 0 ? null : modelo.getValueAt(fila, columna);
            if (filtro == null || filtro.length() == 0
                    || (valor != null && String.valueOf(valor).toUpperCase().contains(filtro.toUpperCase()))) {
                filas[cantidad++] = fila;
            }//if
        }//for
        // Example: 10 model rows with 3 matches leave indices of length 3.
        indices = Arrays.copyOf(filas, cantidad);
        // Sorting again keeps the chosen column order after each filter.
        ordenar();
        fireTableDataChanged();
    }

    /**
     * ordena las filas vistas por la columna de orden, de menor a mayor
     */
    private void ordenar() {
        if (columnaOrden < 0) {
            return;
        }//if
        Arrays.sort(indices, new Comparator<Integer>() {
            @Override
            public int compare(Integer fila1, Integer fila2) {
                Object valor1 = modelo.getValueAt(fila1, columnaOrden);
                Object valor2 = modelo.getValueAt(fila2, columnaOrden);
                // Nulls sort first: a null against a value gives -1.
                if (valor1 == null || valor2 == null) {
                    return (valor1 == null ? 0 : 1) - (valor2 == null ? 0 : 1);
                }//if
                // Values of different classes, or not Comparable, are compared by their text.
                if (valor1 instanceof Comparable && valor1.getClass() == valor2.getClass()) {
                    return ((Comparable) valor1).compareTo(valor2);
                }//if
                return String.valueOf(valor1).compareTo(String.valueOf(valor2));
            }
        });
    }

    /**
     * cuando cambia el modelo envuelto: una celda cambiada se avisa en su fila vista;
     * cualquier otro cambio vuelve a mostrar todas las filas
     * @param e evento del modelo envuelto
     */
    @Override
    public void tableChanged(TableModelEvent e) {
        if (e.getType() == TableModelEvent.UPDATE && e.getFirstRow() == e.getLastRow()
                && e.getFirstRow() != TableModelEvent.HEADER_ROW) {
            for (int fila = 0; fila < indices.length; fila++) {
                // indices holds Integer, compared to an int by unboxing, so numbers are matched,
                // not references. A row hidden by the filter fires nothing, and the view is not
                // re-sorted.
                if (indices[fila] == e.getFirstRow()) {
                    fireTableChanged(new TableModelEvent(this, fila, fila, e.getColumn()));
                }//if
            }//for
        } else {
            // Any other change clears the filter but keeps the sort column.
            filtrarDatos(-1, "");
        }//if else
    }

    @Override
    public int getRowCount() {
        return indices.length;
    }

    @Override
    public int getColumnCount() {
        return modelo.getColumnCount();
    }

    @Override
    public String getColumnName(int columna) {
        return modelo.getColumnName(columna);
    }

    @Override
    public Class getColumnClass(int columna) {
        return modelo.getColumnClass(columna);
    }

    @Override
    public boolean isCellEditable(int fila, int columna) {
        // Every access maps the view row to the model row through indices.
        return modelo.isCellEditable(indices[fila], columna);
    }

    @Override
    public Object getValueAt(int fila, int columna) {
        return modelo.getValueAt(indices[fila], columna);
    }

    @Override
    public void setValueAt(Object valor, int fila, int columna) {
        // Writes go to the wrapped model, which then calls tableChanged here.
        modelo.setValueAt(valor, indices[fila], columna);
    }
}
