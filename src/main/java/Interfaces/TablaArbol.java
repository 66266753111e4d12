package Interfaces;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;

/**
 * Tabla - arbol (objeto 22 de GuiGenerica) sobre un {@link TablaArbolModelo}.
 * Cada fila de datos trae, despues de las columnas de la tabla, dos datos mas:
 * el codigo de la fila (anteultimo) y el codigo de su fila padre (ultimo). Una fila
 * cuyo padre es null o no esta en los datos va en el primer nivel. Los datos terminan
 * en la ultima fila o en la primera fila null.
 * Las filas se indican siempre por su indice en los datos, no por su posicion en pantalla.
 */
public class TablaArbol extends JXTreeTable {

    // modelo de la tabla
    private TablaArbolModelo modelo;
    // nodo de cada fila de datos, por indice de fila
    private DefaultMutableTreeNode[] nodos;
    // raiz (no visible) del arbol
    private DefaultMutableTreeNode raiz;
    // si se llama a un metodo con el doble click
    private GuiGenerica gui = null;
    private String claseClick = "";
    private String metodoClick = "";

    /**
     * @param gui ventana que contiene la tabla
     * @param datos filas de datos (columnas de la tabla, codigo y codigo del padre)
     * @param titulos titulos de las columnas
     * @param editable si cada columna es editable
     * @param tipos tipo de dato de cada columna
     * @param ancho ancho de la tabla en pixeles
     * @param alto alto de la tabla en pixeles (0 con ancho mayor a 0: 100 pixeles)
     * @param anchoMinimo ancho minimo de cada columna en pixeles
     */
    public TablaArbol(GuiGenerica gui, Object[][] datos, String[] titulos, boolean[] editable, Class[] tipos,
            int ancho, int alto, int anchoMinimo) {
        super();
        // un nodo por fila, hasta la primera fila null
        int cantFilas = 0;
        // Rows after the first null are ignored; example: 5 entries with the third null give 2
        // nodes.
        while (cantFilas < datos.length && datos[cantFilas] != null) {
            cantFilas++;
        }//while
        raiz = new DefaultMutableTreeNode();
        nodos = new DefaultMutableTreeNode[cantFilas];
        HashMap<String, DefaultMutableTreeNode> porCodigo = new HashMap<>();
        for (int fila = 0; fila < cantFilas; fila++) {
            nodos[fila] = new DefaultMutableTreeNode(new TablaArbolFila(datos[fila]));
            // Each row needs at least two entries. Codes are matched by text, so 5 and "5" are the
            // same code; with a duplicate code the last row wins.
            porCodigo.put(String.valueOf(datos[fila][datos[fila].length - 2]), nodos[fila]);
        }//for
        // cada nodo cuelga de su padre
        for (int fila = 0; fila < cantFilas; fila++) {
            // All nodes exist before linking, so a parent may come after its child in the data.
            Object codigoPadre = datos[fila][datos[fila].length - 1];
            DefaultMutableTreeNode padre = codigoPadre == null ? null : porCodigo.get(String.valueOf(codigoPadre));
            // A row that is its own parent goes to the first level; a longer cycle makes add
            // throw, since a node can't take its own ancestor.
            if (padre == null || padre == nodos[fila]) {
                padre = raiz;
            }//if
            // Children keep their data order under each parent.
            padre.add(nodos[fila]);
        }//for
        modelo = new TablaArbolModelo(gui, raiz, titulos, datos, editable, tipos);
        setTreeTableModel(modelo);
        // The root is only a holder; setShowsRootHandles keeps expand handles on first-level rows.
        setRootVisible(false);
        setShowsRootHandles(true);
        // con los parametros del ancho y alto seteamos el tamaño de la tabla
        // (como en GuiTabla: con alto 0 la tabla toma 100 pixeles de alto)
        if (ancho > 0 && alto >= 0) {
            setPreferredScrollableViewportSize(new Dimension(ancho, alto == 0 ? 100 : alto));
        }
        // Only the columns present at this point get the minimum.
        if (anchoMinimo > 0) {
            for (int columna = 0; columna < getColumnCount(); columna++) {
                getColumnModel().getColumn(columna).setMinWidth(anchoMinimo);
            }//for
        }//if
        // doble click: llama al metodo fijado en setearListenerClick
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2 && claseClick.length() > 0 && metodoClick.length() > 0) {
                    // fila is the data index, not the screen row, matching getValor.
                    int fila = obtenerFilaSeleccionada(), columna = getSelectedColumn();
                    if (fila < 0 || columna < 0) {
                        return;
                    }//if
                    try {
                        // como en GuiTabla: (GuiGenerica, fila, columna, valor de la celda)
                        Object valor = getValor(fila, columna);
                        // The value goes as text, or null for an empty cell.
                        Object[] argumento = {TablaArbol.this.gui, fila, columna, valor == null ? null : String.valueOf(valor)};
                        Class[] args = {GuiGenerica.class, int.class, int.class, String.class};
                        Method met = Class.forName(claseClick).getDeclaredMethod(metodoClick, args);
                        // Invoked on this table with the four arguments; failures are only
                        // printed.
                        met.invoke(TablaArbol.this, argumento);
                    } catch (Exception ex) {
                        System.err.println("Error al llamar a " + claseClick + "." + metodoClick + " desde la tabla arbol");
                        ex.printStackTrace();
                    }//try catch
                }//if
            }
        });
    }

    /**
     * llama al metodo dado cuando cambia el valor de una celda, ver
     * {@link TablaArbolModelo#activarListener(String, String)}
     * @param clase nombre de la clase donde esta el metodo a llamar
     * @param metodo nombre del metodo a llamar
     */
    public void activarListener(String clase, String metodo) {
        modelo.activarListener(clase, metodo);
    }

    /**
     * Setea el listener de un doble click en el mouse para llamar a un metodo
     * (GuiGenerica, int fila, int columna, String valor) como en {@link GuiTabla}
     * @param gui es la clase padre de esta clase
     * @param clase nombre de la clase donde esta el metodo a llamar
     * @param metodo nombre del metodo a llamar
     */
    public void setearListenerClick(GuiGenerica gui, String clase, String metodo) {
        this.gui = gui;
        this.claseClick = clase;
        this.metodoClick = metodo;
    }

    /**
     * fija el ancho preferido y maximo de la columna indicada
     */
    public void acomodarColumna(int idxColumna, int ancho) {
        TableColumn col = getColumnModel().getColumn(idxColumna);
        col.setPreferredWidth(ancho);
        col.setMaxWidth(ancho);
    }

    /**
     * @param fila indice de la fila en los datos
     * @param columna numero de columna
     * @return el valor de la celda
     */
    public Object getValor(int fila, int columna) {
        return modelo.getValueAt(fila, columna);
    }

    /**
     * cambia el valor de una celda
     * @param valor valor nuevo
     * @param fila indice de la fila en los datos
     * @param columna numero de columna
     */
    public void setValor(Object valor, int fila, int columna) {
        modelo.setValueAt(valor, fila, columna);
        repaint();
    }

    /**
     * cambia el valor de una columna en todas las filas
     * @param valor valor nuevo
     * @param columna numero de columna
     */
    public void setValorColumna(Object valor, int columna) {
        // Only data rows up to the first null.
        for (int fila = 0; fila < nodos.length; fila++) {
            modelo.setValueAt(valor, fila, columna);
        }//for
        repaint();
    }

    /**
     * cambia el valor de una columna en las filas hijas de una fila
     * @param filaPadre indice de la fila padre en los datos
     * @param valor valor nuevo
     * @param columna numero de columna
     */
    public void setValorHijos(int filaPadre, Object valor, int columna) {
        for (int i = 0; i < nodos[filaPadre].getChildCount(); i++) {
            // Only direct children; grandchildren keep their values.
            modelo.setValueAt(valor, obtenerFila(nodos[filaPadre].getChildAt(i)), columna);
        }//for
        repaint();
    }

    /**
     * @return la cantidad de filas de datos
     */
    public int obtenerCantidadDeFilas() {
        return nodos.length;
    }

    /**
     * @return el indice en los datos de la fila seleccionada, o -1 si no hay
     */
    public int obtenerFilaSeleccionada() {
        if (getSelectedRow() < 0) {
            return -1;
        }//if
        TreePath camino = getPathForRow(getSelectedRow());
        // Goes through the tree path so the index stays right with collapsed nodes above.
        return obtenerFila(camino.getLastPathComponent());
    }

    /**
     * @param fila indice de una fila en los datos
     * @return el indice en los datos de su fila padre, o -1 si esta en el primer nivel
     */
    public int obtenerFilaPadre(int fila) {
        // A first-level row's parent is the hidden root, which gives -1.
        return obtenerFila(nodos[fila].getParent());
    }

    /**
     * @return todas las filas de datos
     */
    public Object[][] obtenerDatos() {
        Object[][] datos = new Object[nodos.length][];
        for (int fila = 0; fila < nodos.length; fila++) {
            // The row arrays themselves, not copies: changing one changes the table's data.
            datos[fila] = modelo.data[fila];
        }//for
        return datos;
    }

    /**
     * @param columna numero de columna
     * @param valor valor buscado
     * @return las filas de datos cuya columna tiene el valor (comparado como texto)
     */
    public Object[][] obtenerDatosConFiltro(int columna, Object valor) {
        ArrayList<Object[]> datos = new ArrayList<>();
        for (int fila = 0; fila < nodos.length; fila++) {
            // Compared as text, so valor 5 matches a cell "5", and null matches a null cell.
            if (String.valueOf(valor).equals(String.valueOf(modelo.data[fila][columna]))) {
                datos.add(modelo.data[fila]);
            }//if
        }//for
        return datos.toArray(new Object[datos.size()][]);
    }

    /**
     * @param filaPadre indice de una fila en los datos
     * @return las filas de datos hijas de esa fila
     */
    public Object[][] obtenerDatosHijos(int filaPadre) {
        Object[][] datos = new Object[nodos[filaPadre].getChildCount()][];
        for (int i = 0; i < datos.length; i++) {
            datos[i] = modelo.data[obtenerFila(nodos[filaPadre].getChildAt(i))];
        }//for
        return datos;
    }

    /**
     * @return el indice en los datos de la fila del nodo, o -1 si no es una fila (la raiz)
     */
    private int obtenerFila(Object nodo) {
        // Linear search, so calls inside loops cost rows times children.
        for (int fila = 0; fila < nodos.length; fila++) {
            if (nodos[fila] == nodo) {
                return fila;
            }//if
        }//for
        return -1;
    }
}
