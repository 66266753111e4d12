package Interfaces;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Renderizador de celdas que permite pintar filas enteras de la tabla
 * con un color de fondo y un color de fuente propios.
 */
public class GuiTablaEstiloCelda extends DefaultTableCellRenderer {

    // colores de fondo y de fuente por fila (null = colores de la tabla)
    private Color[] fondo;
    private Color[] fuente;

    /**
     * @param cantFilas cantidad de filas que se podran pintar
     */
    public GuiTablaEstiloCelda(int cantFilas) {
        // Only rows 0 to cantFilas-1 can be painted; pintarFila beyond that throws.
        fondo = new Color[cantFilas];
        fuente = new Color[cantFilas];
    }

    /**
     * pinta la fila indicada con un color de fondo y un color de fuente
     * @param fila numero de fila a pintar
     * @param colorFondo color del fondo de las celdas de la fila
     * @param colorFuente color del texto de las celdas de la fila
     */
    public void pintarFila(int fila, Color colorFondo, Color colorFuente) {
        fondo[fila] = colorFondo;
        fuente[fila] = colorFuente;
    }

    /**
     * antes de pintar cada celda fija los colores de su fila; las filas sin pintar
     * quedan con los colores de la tabla
     */
    @Override
    public Component getTableCellRendererComponent(JTable tabla, Object valor, boolean seleccionada,
            boolean foco, int fila, int columna) {
        // fila is the on-screen row, so the colors follow the position, not the data.
        if (fila < fondo.length) {
            // One renderer draws every cell, so the colors are set on each call; otherwise a
            // painted row's colors would carry into later cells.
            setBackground(fondo[fila]);
            setForeground(fuente[fila]);
        } else {
            setBackground(null);
            setForeground(null);
        }
        return super.getTableCellRendererComponent(tabla, valor, seleccionada, foco, fila, columna);
    }
}
