package Interfaces;

import java.awt.AWTKeyStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.KeyboardFocusManager;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.print.PrinterException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 *Clase que crea tablas ordenadas y no ordenadas con formato y estilo
 * sino carga el modelo, la tabla es generica sino es muy personalizado se va a cargar un modelo
 * para cargar un modelo en el javaDoc hay info
 */
public class GuiTabla extends JTable implements TableModelListener, MouseListener, ActionListener {
    /**
     * modeloOrdenado is the model currently installed by the sorted-table constructor and is reset
     * to modeloOrdenadoOriginal before each filter, so filtering always starts from the model given
     * at construction.
     */
    GuiTablaOrdenada modeloOrdenado = null;//Referencias para tablas ordenadas
    GuiTablaOrdenada modeloOrdenadoOriginal;
    // si se cargo un modelo de Tabla
    GuiTableModel modelo = null;
    // arreglo donde se mantendran los combos de esta tabla
    GuiCombo[] combo = null;
    // objeto estilo celda para controlar propiedades visuales
    GuiTablaEstiloCelda estilo;
    // si se llama a los eventos del mouse
    GuiGenerica guiTabla = null;
    /**
     * Empty class or method name disables the double-click callback in mouseClicked; both must
     * name a static-invocable method taking (GuiGenerica, int, int, String).
     */
    String claseClick = "";
    String metodoClick = "";
    //variables para el manejo de mouse y teclado
    private String rowstring;
    private String value;
    private Clipboard system;
    private StringSelection stsel;

    //***********************************constructores*********************************************
    /**
     * Inicializa una tabla de datos de acuerdo con la matriz
     * y con los nombres de columna de un array.
     * @param dato es la matriz de datos que se usara en la tabla,
     * @param titulo es el arreglo donde se almacenaran los titulos,
     * @param ancho es el ancho que tendra el table de modo irrevocable,
     * @param alto es el alto que tendra el table de modo irrevocable,
     */
    public GuiTabla(Object[][] dato, Object[] titulo, int ancho, int alto, int anchoMinimo) {
        super(dato, titulo);
        // The cell style is sized from the initial row count, so rows added later may fall outside
        // the range pintarFila can color.
        estilo = new GuiTablaEstiloCelda(dato.length);
        setDefaultRenderer(Object.class, estilo);
        // con los parametros del ancho y alto seteamos el tamaño de la tabla
        if (ancho > 0 && alto > 0) {
            //la unidad de medida es en pixeles
            setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        } else {
            // A positive width with zero height falls back to a 100 pixel viewport height; a zero
            // or negative width leaves the default viewport size.
            if (ancho > 0 && alto == 0) {
                alto = 100;
                //la unidad de medida es en pixeles
                setPreferredScrollableViewportSize(new Dimension(ancho, alto));
            }
        }
        // This constructor always sizes columns, even with anchoMinimo 0, and throws on a table
        // with no columns because the last-column step reads column 0.
        acomodarColumnas(anchoMinimo);
        //eventos de manejo de tabla con el teclado
        Set<AWTKeyStroke> setKeys = new HashSet<>();
        // Replacing the traversal keys with plain Tab makes Tab leave the table instead of moving
        // between cells; Ctrl-Tab no longer moves focus.
        setKeys.add(AWTKeyStroke.
                getAWTKeyStroke(KeyEvent.VK_TAB, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                setKeys);
        // Shift-Tab should move focus backward.
        Set<AWTKeyStroke> setKeys2 = new HashSet<>();
        setKeys2.add(AWTKeyStroke.
                getAWTKeyStroke(KeyEvent.VK_TAB,
                        InputEvent.SHIFT_MASK));
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                setKeys2);

        // copy and paste keys
        KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false);
        KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false);
        // Identifying the copy KeyStroke user can modify this
        // to copy on some other Key combination.
        registerKeyboardAction(this, "Copy", copy, WHEN_FOCUSED);
        // Identifying the Paste KeyStroke user can modify this
        //to paste on some other Key combination.
        registerKeyboardAction(this, "Paste", paste, WHEN_FOCUSED);
        // The clipboard is cached here for Paste; Copy fetches it again before writing.
        system = Toolkit.getDefaultToolkit().getSystemClipboard();

    }// GuiTabla()

    /**
     * metodo de clase para pintar una determinada fila de la tabla con
     * un color de fondo y un color de fuente
     * @param fila numero de fila a ser pintada la fuente
     * @param colorFondo color que se pondra en el fondo del la celda
     * @param colorFuente color que se pondra en el texto de la celda
     */
    public void pintarFila(int fila, Color colorFondo, Color colorFuente) {
        // Row indexes refer to view rows as passed to the style object; sorting or filtering does
        // not remap them. The style used is the renderer installed for Object cells; a table
        // without one gets it here.
        if (!(getDefaultRenderer(Object.class) instanceof GuiTablaEstiloCelda)) setDefaultRenderer(Object.class, new GuiTablaEstiloCelda(getRowCount()));
        ((GuiTablaEstiloCelda) getDefaultRenderer(Object.class)).pintarFila(fila, colorFondo, colorFuente);
    }

    /**
     * Setea el listener de un doble click en el mouse para llamar a un metodo
     * en la Gui que se especifique
     * @param gui es la clase padre de esta clase
     * @param clase String con el nombre de la clase donde esta el metodo a llamar
     * @param metodo String con el nombre del metodo para llamar
     */
    public void setearListenerClick(GuiGenerica gui, String clase, String metodo) {
        this.guiTabla = gui;
        this.claseClick = clase;
        this.metodoClick = metodo;
        // Each call adds this table as a mouse listener again, so calling it twice makes every
        // click count twice.
        this.addMouseListener(this);
    }

    /**
     * constructor que admite como parametro un objeto de tipo TableModel el cual sera cargado
     * en al tabla al iniciarla.
     * Para cada columna i desde la 1, si dato[i] tiene elementos y dato[i][0] no es null
     * <b>se carga en la columna un combo con todos los elementos de dato[i]</b>.
     * <br>-
     * <li>Si se quiere hacer un table independiente, hacerlo con el constructor oringinal
     * ya que no requiere de un tableModel</li><br>
     * <li>Si se requiere hacer un JTable personalizado crear la clase personalizada que
     * extienda de {@link GuiTableModel}</li>
     * @param m modelo de datos de la tabla
     * @param dato
     * @param titulo
     * @param ancho en pixeles de la tabla en total que tendra todas las columnas
     * @param alto en pixeles de la tabla
     */
    public GuiTabla(GuiTableModel m, Object[][] dato, Object[] titulo, int ancho, int alto, int anchoMinimo) {
        super(m);
        modelo = m;
        try {
            // One slot per column; index 0 stays null because the loop starts at 1, so cargarCombo
            // or obtenerIndiceCombo on a column without a combo throws NullPointerException.
            combo = new GuiCombo[getColumnCount()];
            //evitar error de columna 0 (seleccione...)
            for (int i = 1; i < getColumnCount(); i++) {
                // dato is indexed by column here, not by row: dato[i] holds the combo items for
                // column i. An empty dato[i] throws ArrayIndexOutOfBounds and ends the loop via
                // the catch below, skipping all later columns.
                if (dato[i] == null || dato[i][0] == null) {
                } else {
                    TableColumn columnaCombo = getColumnModel().getColumn(i);
                    combo[i] = new GuiCombo();
                    for (int idxCombo = 0; idxCombo < dato[i].length; idxCombo++) {
                        combo[i].addItem(dato[i][idxCombo]);
                    }//for
                    combo[i].optimizarCombo();
                    columnaCombo.setCellEditor(new DefaultCellEditor(combo[i]));
                }//if
            }//for
        } catch (ArrayIndexOutOfBoundsException e) {
            //cuando dato tiene menos filas que columnas la tabla
        }
        // con los parametros del ancho y alto seteamos el tamaño de la tabla
        if (ancho > 0 && alto > 0) {
            //la unidad de medida es en pixeles
            setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        } else {
            if (ancho > 0 && alto == 0) {
                alto = 100;
                //la unidad de medida es en pixeles
                setPreferredScrollableViewportSize(new Dimension(ancho, alto));
            }
        }
        // Unlike the other constructors, sizing is skipped when anchoMinimo is 0 or negative.
        if (anchoMinimo > 0) {
            acomodarColumnas(anchoMinimo);
        }

        //eventos de manejo de tabla con el teclado
        Set<AWTKeyStroke> setKeys = new HashSet<>();
        setKeys.add(AWTKeyStroke.
                getAWTKeyStroke(KeyEvent.VK_TAB, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                setKeys);
        // Shift-Tab should move focus backward.
        Set<AWTKeyStroke> setKeys2 = new HashSet<>();
        setKeys2.add(AWTKeyStroke.
                getAWTKeyStroke(KeyEvent.VK_TAB,
                        InputEvent.SHIFT_MASK));
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                setKeys2);
        // copy and paste keys
        KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false);
        KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false);
        // Identifying the copy KeyStroke user can modify this
        // to copy on some other Key combination.
        registerKeyboardAction(this, "Copy", copy, WHEN_FOCUSED);
        // Identifying the Paste KeyStroke user can modify this
        //to paste on some other Key combination.
        registerKeyboardAction(this, "Paste", paste, WHEN_FOCUSED);
        system = Toolkit.getDefaultToolkit().getSystemClipboard();
    }

    /**
     * setea el estado de la columna especificada para <b>editable</b> o no editable
     * @param columna es la columna que se desea cambiar estado
     * @param estado es true para editable, o false para no editable
     */
    public void setEstadoColumna(int columna, boolean estado) {
        // Fails with NullPointerException when the table was not built with a GuiTableModel; the
        // index must be below editable.length.
        modelo.editable[columna] = estado;
    }

    /**
     * carga un combo para la columna especificada
     * @param columna es el numero de columna
     * @param dato es un array de los datos que tendra el combo para dicha columna
     */
    public void cargarCombo(int columna, Object dato[]) {
        // A null or empty array, or one whose first item is null, leaves the column editor
        // unchanged; an empty array throws ArrayIndexOutOfBounds.
        if (dato == null || dato[0] == null) {
        } else {
            TableColumn columnaCombo = getColumnModel().getColumn(columna);
            combo[columna] = new GuiCombo();
            for (int idxCombo = 0; idxCombo < dato.length; idxCombo++) {
                combo[columna].addItem(dato[idxCombo]);
            }//for
            combo[columna].optimizarCombo();
            columnaCombo.setCellEditor(new DefaultCellEditor(combo[columna]));
        }//if
    }

    /**
     * recibe dos parametros con los cuales se especifica el combo.
     * @return el indice del obj especificado ya que si es diferente a -1 es porque lo encontro
     * @param columna para especificar que combo buscar,
     * @param textoCombo es el objeto especificado para saber en que indice esta,
     */
    public int obtenerIndiceCombo(int columna, String textoCombo) {
        // combo[columna] must have been filled by the constructor or cargarCombo; otherwise this
        // throws NullPointerException.
        return combo[columna].obtenerIndiceTexto(textoCombo);
    }

    /**
     * se selecciona un indice dentro del combo indicado
     * @param columna of combo
     * @param indice to set default
     */
    public void selectIndiceCombo(int columna, int indice) {
        combo[columna].setSelectedIndex(indice);
    }

    /**
     * @return el modelo cargado en la tabla, o null si no se cargo uno
     */
    public GuiTableModel obtenerModelo() {
        return modelo;
    }

    public GuiTabla(GuiTablaOrdenada m, Object[][] dato, Object[] titulo, int ancho, int alto, int anchoMinimo) {
        super(m);
        // The sorted model gets this table's header, presumably to react to header clicks; it must
        // run after super(m) creates the header.
        m.setTableHeader(getTableHeader());
        this.modeloOrdenado = m;
        modeloOrdenadoOriginal = m;
        modelo = m.modelo;
        combo = new GuiCombo[getColumnCount()];
        // con los parametros del ancho y alto seteamos el tamaño de la tabla
        if (ancho > 0 && alto > 0) {
            //la unidad de medida es en pixeles
            setPreferredScrollableViewportSize(new Dimension(ancho, alto));
        } else {
            if (ancho > 0 && alto == 0) {
                alto = 100;
                //la unidad de medida es en pixeles
                setPreferredScrollableViewportSize(new Dimension(ancho, alto));
            }
        }
        acomodarColumnas(anchoMinimo);
        //eventos de manejo de tabla con el teclado
        Set<AWTKeyStroke> setKeys = new HashSet<>();
        setKeys.add(AWTKeyStroke.
                getAWTKeyStroke(KeyEvent.VK_TAB, 0));
        setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS,
                setKeys);
        // Shift-Tab should move focus backward.
        Set<AWTKeyStroke> setKeys2 = new HashSet<>();
        setKeys2.add(AWTKeyStroke.
                getAWTKeyStroke(KeyEvent.VK_TAB,
                        InputEvent.SHIFT_MASK));
        setFocusTraversalKeys(KeyboardFocusManager.BACKWARD_TRAVERSAL_KEYS,
                setKeys2);
        // copy and paste keys
        KeyStroke copy = KeyStroke.getKeyStroke(KeyEvent.VK_C, ActionEvent.CTRL_MASK, false);
        KeyStroke paste = KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.CTRL_MASK, false);
        // Identifying the copy KeyStroke user can modify this
        // to copy on some other Key combination.
        registerKeyboardAction(this, "Copy", copy, WHEN_FOCUSED);

        // Identifying the Paste KeyStroke user can modify this
        //to paste on some other Key combination.
        registerKeyboardAction(this, "Paste", paste, WHEN_FOCUSED);
        system = Toolkit.getDefaultToolkit().getSystemClipboard();

    }//GuiTabla()

    //***********************************fin de constructores*********************************************
    public void filtrarDatosTablaOrdenada(int columna, String filtro) {
        // Restoring modeloOrdenadoOriginal before filtering means successive filters do not stack;
        // each one applies to the full data.
        modeloOrdenado = modeloOrdenadoOriginal;
        this.setModel(modeloOrdenadoOriginal);
        this.repaint();
        modeloOrdenado.filtrarDatos(columna, filtro);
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
     * acomodar el ancho de las columnas teniendo en cuenta el texto que contienen
     * y dando un espacio nomas desde el final del texto
     */
    public void acomodarColumnas(int anchoMinimo) {
        // max is shared across columns and never reset, so each column's minimum width is at least
        // that of every column before it. Widths are character counts plus 10 used as pixels, e.g.
        // a longest text of 20 characters gives a 30 pixel minimum.
        int max = anchoMinimo;//valor por defecto para tamaño en tabla de columna
        // vector con el espaciado que se agrega por defecto a las columnas (altura y ancho)
        int espaciado[] = {10, 30};
        // primero hace el ancho de todas menos la ultima y despues el de la ultima
        int columna = 0;
        for (columna = 0; columna < this.getColumnCount() - 1; columna++) {
            TableColumn col = getColumnModel().getColumn(columna);
            //primero tener el tamaño maximo de caracteres de las columnas que no sea la ultima
            for (int fila = 0; fila < this.getRowCount(); fila++) {
                try {
                    // Any non-String value lands in the catch and forces max to 50, not only
                    // Boolean.
                    if (getValueAt(fila, columna) != null && ((String) getValueAt(fila, columna)).length() > max) {
                        max = ((String) getValueAt(fila, columna)).length();
                    }//if
                } catch (ClassCastException e) {
                    // es una columna boolean, por lo tanto
                    max = 50;
                }//try catch
            }//for
            // setear el ancho minimo de la columna
            col.setMinWidth(max + espaciado[0]);
        }//for
        // After the loop columna equals getColumnCount() - 1, the last column; with zero columns
        // this reads column 0 and throws.
        TableColumn col = getColumnModel().getColumn(columna);
        //tamaño maximo de caracteres de la ultima columna
        for (int fila = 0; fila < this.getRowCount(); fila++) {
            try {
                if (getValueAt(fila, columna) != null && ((String) getValueAt(fila, columna)).length() > max) {
                    max = ((String) getValueAt(fila, columna)).length();
                }//if
            } catch (ClassCastException e) {
                // es una columna boolean, por lo tanto
                max = 50;
            }//try catch
        }//for
        // setear el ancho minimo de la columna
        col.setMinWidth(max + espaciado[0]);

    }//acomodarColumnas

    /**
     * Metodo que setea datos en las celdas de la tabla.<br>
     * Las celdas null de <b>dato</b> no se modifican.
     * @param dato
     */
    public void llenar(Object[][] dato) {
        // The model listener is turned off while filling so the callback does not fire once per
        // cell, and turned back on only if it was on before. A table without a model has none.
        boolean listenerActivo = modelo != null && modelo.obtenerEstadoListener();
        if (listenerActivo) {
            modelo.desactivarListener();
        }//if
        for (int fila = 0; fila < getRowCount(); fila++) {
            for (int columna = 0; columna < getColumnCount(); columna++) {
                try {
                    if (dato[fila][columna] != null) {
                        // Non-String cells throw ClassCastException and are skipped silently, as
                        // are cells beyond dato's bounds, since the loops follow the table's size,
                        // not dato's.
                        setValueAt((String) dato[fila][columna], fila, columna);
                    }//if
                } catch (ClassCastException e) {
                } catch (Exception e) {
                }//try catch
            }//for
        }//for
        if (listenerActivo) {
            modelo.activarListener();
        }//if
    }//llenar

    public void vaciarOptimizado() {
        vaciar();
    }

    /**
     * vacia toda la tabla dejando sus celdas en blanco
     */
    public void vaciar() {
        boolean listenerActivo = false;
        if (modelo != null) {
            listenerActivo = modelo.obtenerEstadoListener();
        }//if
        if (listenerActivo) {
            modelo.desactivarListener();
        }//if
        for (int fila = 0; fila < getRowCount(); fila++) {
            for (int columna = 0; columna < getColumnCount(); columna++) {
                try {
                    // Without a model every cell gets "", including Boolean columns; with a model,
                    // Boolean columns get false.
                    if (modelo != null && modelo.getColumnClass(columna) != Boolean.class || modelo == null) {
                        setValueAt("", fila, columna);
                    } else {
                        if (modelo != null) {
                            setValueAt(false, fila, columna);
                        }//if
                    }//if
                } catch (Exception e) {
                    System.out.println("error en fila " + fila + " y columna " + columna);
                }//try catch
            }//for
        }//for
        if (modelo != null && listenerActivo) {
            modelo.activarListener();
        }//if
    }//vaciar

    /**
     * vacia la fila especificada
     *
     * @param fila es la fila a ser vaciada
     */
    public void vaciarFila(int fila) {
        // Without a model every cell gets "", as in vaciar.
        boolean listenerActivo = modelo != null && modelo.obtenerEstadoListener();
        if (listenerActivo) {
            modelo.desactivarListener();
        }//if
        for (int columna = 0; columna < getColumnCount(); columna++) {
            if (modelo == null || modelo.getColumnClass(columna) != Boolean.class) {
                setValueAt("", fila, columna);
            } else {
                setValueAt(false, fila, columna);
            }//if
        }//for
        if (listenerActivo) {
            modelo.activarListener();
        }//if
    }//vaciar fila
    //variables temporales para indicar la fila y columna anterior focalizada
    private int cantClicks = 0;
    private int filaAnterior = -1;
    private int columnaAnterior = -1;

    /**
     * llamara al metodo dado
     * @param e
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        // Uses the selection, not the click point, so a click that does not change the selection
        // is counted on the previously selected cell.
        int fila = getSelectedRow(), columna = getSelectedColumn();
        //aclara nulos, es un reset del contador para si se hace click fuera de la tabla y se movio un click
        if (fila == filaAnterior && columna == columnaAnterior) {
        } else {
            cantClicks = 0;
        }//if else
        //guardamos los valores de fila y columna
        filaAnterior = fila;
        columnaAnterior = columna;
        // incremento de cantidad de clicks en la misma celda
        cantClicks++;
        // si se tocara el mouse llamara uno especifico
        if (claseClick == null || claseClick.length() <= 0 || metodoClick == null || metodoClick.length() <= 0 || cantClicks <= 1) {
        } else {
            // After a callback the counter restarts and the stored cell becomes (0, 0), so a
            // following double click on cell (0, 0) is not reset by the cell check.
            cantClicks = 0;
            filaAnterior = 0;
            columnaAnterior = 0;
            try {
                //pasamos como argumento al Gui y a la fila y columna seleccionada
                Object[] argumento = {guiTabla, fila, columna, getValueAt(fila, columna)};
                Class[] args = {GuiGenerica.class, int.class, int.class, String.class};
                // The method is looked up on the named class and invoked with this table as
                // receiver, so it must be static (or declared on a class this table is an instance
                // of); the fourth parameter is String, so non-String cells make invoke fail and
                // only print the trace.
                Method met = Class.forName(claseClick).getDeclaredMethod(metodoClick, args);
                met.invoke(this, argumento);
            } catch (Exception ex) {
                ex.printStackTrace();
            }//try catch
        }//if else
    }//mouseClicked

    /**
     * evento del mouse no usado
     * @param e
     */
    @Override
    public void mousePressed(MouseEvent e) {
    }//mousePressed

    /**
     * evento del mouse no usado
     * @param e
     */
    @Override
    public void mouseReleased(MouseEvent e) {
    }//mouseReleased

    /**
     * evento del mouse no usado
     * @param e
     */
    @Override
    public void mouseEntered(MouseEvent e) {
    }//mouseEntered

    /**
     * evento del mouse no usado
     * @param e
     */
    @Override
    public void mouseExited(MouseEvent e) {
    }//mouseExited

    //para manejos de copy y paste entre tablas
    @Override
    public void actionPerformed(ActionEvent e) {
        if (e.getActionCommand().compareTo("Copy") == 0) {
            StringBuffer sbf = new StringBuffer();
            // Check to ensure we have selected only a contiguous block of
            // cells
            int numcols = getSelectedColumnCount();
            int numrows = getSelectedRowCount();
            int[] rowsselected = getSelectedRows();
            int[] colsselected = getSelectedColumns();

            // Only a contiguous rectangle is accepted: the count must equal the span of the first
            // and last indexes for both rows and columns. With nothing selected the index arrays
            // are empty and this throws ArrayIndexOutOfBounds.
            if (!((numrows - 1 == rowsselected[rowsselected.length - 1] - rowsselected[0]
                    && numrows == rowsselected.length) && (numcols - 1 == colsselected[colsselected.length - 1] - colsselected[0]
                    && numcols == colsselected.length))) {
                JOptionPane.showMessageDialog(null, "Selección inválida", "Selección inválida", JOptionPane.ERROR_MESSAGE);
                return;
            }

            for (int i = 0; i < numrows; i++) {
                for (int j = 0; j < numcols; j++) {
                    // Rows are separated by newline and columns by tab, the same separators Paste
                    // splits on, so a copied block pastes back in the same shape. Null cells are
                    // written as empty text.
                    Object celda = getValueAt(rowsselected[i], colsselected[j]);
                    sbf.append(celda == null ? "" : celda);
                    if (j < numcols - 1) {
                        sbf.append("\t");
                    }//if
                }//for
                sbf.append("\n");
            }//for
            stsel = new StringSelection(sbf.toString());
            system = Toolkit.getDefaultToolkit().getSystemClipboard();
            system.setContents(stsel, stsel);
        }//copy
        if (e.getActionCommand().compareTo("Paste") == 0) {
            // Pasting starts at the first selected cell; with no selection this throws outside the
            // try.
            int filaInicial = getSelectedRows()[0];
            int columnaInicial = getSelectedColumns()[0];
            try {
                String trstring = (String) (system.getContents(this).getTransferData(DataFlavor.stringFlavor));
                // Empty cells and empty rows are kept in place (split with limit -1); the newline
                // that ends the last row starts no row.
                String[] lineas = trstring.split("\n", -1);
                for (int fila = 0; fila < lineas.length - (trstring.endsWith("\n") ? 1 : 0); fila++) {
                    rowstring = lineas[fila];
                    String[] celdas = rowstring.split("\t", -1);
                    for (int columna = 0; columna < celdas.length; columna++) {
                        value = celdas[columna];
                        // Values landing outside the table or on non-editable cells are dropped;
                        // the rest are still pasted.
                        if (filaInicial + fila < getRowCount() && columnaInicial + columna < getColumnCount()
                                && isCellEditable(filaInicial + fila, columnaInicial + columna)) {
                            setValueAt(value, filaInicial + fila, columnaInicial + columna);
                        }//if
                    }//for
                }//for
            } catch (Exception ex) {
            }//try catch
        }//if
    }//actionPerformed
    // fin manejo de copy y paste entre tablas

    //**********************************imprimir tabla en jtable******************************************************
    /**
     * imprime la tabla donde se lo llame
     * @param cabecera 
     * @param pie 
     */
    public void imprimirTabla(String cabecera, String pie) {
        //imprimir tabla
        MessageFormat headerFormat = new MessageFormat(cabecera);
        // MessageFormat treats braces and single quotes in cabecera and pie as pattern syntax; {0}
        // is filled with the page number.
        MessageFormat footerFormat = new MessageFormat(pie);
        try {
            /*
             PrintMode es un enumerado que se define en la clase JTable:
             PrintMode.FIT_WIDTH: Esta constante se imprime la tabla a tamaño completo. 
             Los tamaños de las columnas de la mesa salir de sus anchuras relativas y se scaleuniformly
             para caber en el ancho de la página impresa. El ancho total de la tabla será el del papel, 
             y el ancho de columnas redimensionada por el usuario será ignorado.
             PrintMode.NORMAL: Esta constante se imprime la tabla a su tamaño real. Los tamaños de las columnas 
             de la mesa y las posiciones no cambian. Los anchos totales de columna puede ser de mayor o menor 
             que el ancho de una página impresa. En el primer caso, la impresión del papel cortará columnas; 
             en el segundo caso, habrá un margen a la derecha de las columnas.
             */
            // se llama a este metodo para que primero abra la ventana de imprecion
            // para elegir impresora y todo
            this.print(JTable.PrintMode.FIT_WIDTH, headerFormat, footerFormat);
        } catch (PrinterException e) {
            e.printStackTrace();
        }//try catch
        this.repaint();
    }//imprimirTabla

    //************************************fin imprimir tabla*************************************************************
}//GuiTabla
