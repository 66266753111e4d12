package Interfaces;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.util.HashMap;
import javax.swing.DefaultCellEditor;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

/**
 * Clase que genera y manipula una ventana (JDialog) con un conjunto de componentes predefinidos.
 */
public class Finestra_JDialog extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener{
	private static String FUENTE=FUENTES[4];
	private static int ESTILO=Font.PLAIN;
	private static int aL=12; // Altura por defecto para los objetos
	private HashMap<String, Object> objetos=new HashMap<String, Object>(); // Variable que guarda los objetos que se van generando

	JPanel[] p=new JPanel[5]; // 5 paneles por ventana
	GridBagLayout[] g=new GridBagLayout[5]; // Uso un layout para cada uno de los paneles
	GridBagConstraints[] r=new GridBagConstraints[5]; // Un restrictor por panel
	private String nomSolapa=""; // Esto para que una solapa tenga en su interior varios componentes
	private JPanel panelSolapa=null; // Esto para que una solapa tenga en su interior varios componentes
	private int cant_obj_solapa=0, idxSolapa=0; // Esto para que una solapa tenga en su interior varios componentes, idxSolapa es para controlar el indice
	private int cantidadScrolls=0; // Contadores

	/**
	 * Permite agregar una tabla en la ventana
	 */
	public void addTabla(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, int anchoTabla, int altoTabla, String fuente, String estilo, int altura){
		// Creo la tabla y todo lo necesario para su correcto funcionamiento
		TablaModelo dtm=new TablaModelo(this);
		// The table is built against its own model, and the model is given this window, so edits
		// on the model side can reach this dialog's listeners.
		Tabla tbl=new Tabla(dtm, nombre, anchoTabla, altoTabla, 0);
		boolean estaVisible=true, estaHabilitado=true;
		// estado is a code string: "2" hides the object, "1" keeps it visible but disabled, and
		// any other value leaves it visible and enabled. A null estado throws NullPointerException
		// here.
		if (estado.equals("2")) estaVisible=false; else if (estado.equals("1")) estaHabilitado=false;
		tbl.setVisible(estaVisible); tbl.setEnabled(estaHabilitado); // Establezco el estado del objeto
		// The defaults come from the class statics: font FUENTE, plain style and size aL, which is
		// 12. A null fuente or estilo keeps the default, and estilo only takes effect when it is
		// exactly "PLAIN" or "BOLD".
		String fuenteObjeto=FUENTE; int estiloObjeto=ESTILO; int alturaObjeto=aL;
		try {
			// Nothing in this block indexes an array, so the empty catch never fires. A size
			// passed as altura always replaces aL, even 0.
			if (fuente!=null) fuenteObjeto=fuente; if (estilo!=null && estilo.equals("PLAIN")) estiloObjeto=Font.PLAIN; else if (estilo!=null && estilo.equals("BOLD")) estiloObjeto=Font.BOLD;
			alturaObjeto=altura;
		} catch (ArrayIndexOutOfBoundsException error) {}
		tbl.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto)); // Establezco la fuente del objeto
		// colores[panel] must exist for the panel index; entry 0 is the background and entry 1 the
		// foreground, as addSolapa uses them. A panel index beyond the array throws before the
		// table is registered.
		tbl.setForeground(colores[panel][1]);
		tbl.setBackground(Color.white);
		// Lo agrego a un scroll pane para que al ser muy grande la tabla me aparezcan scrolls
		JScrollPane scrollPane=new JScrollPane(tbl);
		// The vertical bar is always shown so the viewport width stays fixed. Because auto-resize
		// is switched off below, a horizontal bar appears only when the column widths add up to
		// more than the viewport.
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED); scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS); // Le agrego las barras de desplazamiento
		// The scroll pane takes the same state as the table. Otherwise a hidden table would still
		// leave an empty, visible scroll frame in the layout.
		scrollPane.setVisible(estaVisible); scrollPane.setEnabled(estaHabilitado); // Establezco el estado del objeto
		// En el HashMap coloco un nombre como palabra clave y como valor al objeto
		objetos.put(nombre, tbl);
		// Seteo los parametros de la tabla
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// Agrego la tabla a la ventana
		if (nomSolapa.length()!=0 && panel==2) {panelSolapa.add(scrollPane, r[panel]); cant_obj_solapa++;} else p[panel].add(scrollPane, r[panel]);
		// With auto-resize off, the widths given in addTablaColumna are kept as they are instead
		// of being squeezed into the viewport.
		tbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF); // Desactivo el ajuste automatico del ancho de las columnas
		cantidadScrolls++; // Aumento el contador
	}
	/**
	 * Permite agregar una columna en una tabla determinada.
	 */
	public void addTablaColumna(String nombreTabla, String titulo, int ancho, boolean editable, Class tipoDato){
		// Every table accessor looks the name up in objetos and casts it to Tabla. An unknown name
		// only prints to stderr, while a name that belongs to another kind of object throws
		// ClassCastException.
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla); else ((Tabla) objetos.get(nombreTabla)).addColumna(titulo, ancho, editable, tipoDato);
	}
	/**
	 * Permite agregar una fila a una tabla determinada.
	 */
	public void addTablaFila(String nombreTabla, Object[] fila){
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla); else ((Tabla) objetos.get(nombreTabla)).addFila(fila);
	}
	/**
	 * Permite obtener una fila completa de una tabla determinada.
	 */
	public Object[] getTablaFila(String nombreTabla, int fila){
		// This returns null when the name is unknown, so the caller must check for it. A row index
		// out of range throws in getValueAt.
		Object[] row=null;
		if (objetos.get(nombreTabla)!=null) {
			row=new Object[((Tabla) objetos.get(nombreTabla)).getColumnCount()];
			for(int i=0; i<((Tabla) objetos.get(nombreTabla)).getColumnCount(); i++) row[i]=((Tabla) objetos.get(nombreTabla)).getValueAt(fila, i);
		} else System.err.println("No se encontro el objeto "+nombreTabla);
		return row;
	}
	/**
	 * Permite eliminar una fila de una tabla determinada.
	 */
	public void delTablaFila(String nombreTabla, int fila){
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla); else ((Tabla) objetos.get(nombreTabla)).delFila(fila);
	}
	/**
	 * Permite retornar la cantidad de filas de una tabla determinada.
	 */
	public int getTablaCantidadDeFilas(String nombreTabla){
		// An unknown table reports 0 rows, the same as an empty table, so callers cannot tell the
		// two apart.
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return 0;} else return ((Tabla) objetos.get(nombreTabla)).getRowCount();
	}
	/**
	 * Permite obtener una tabla determinada.
	 */
	public Object[][] getTabla(String nombreTabla){
		// This is a snapshot taken in model order, with rows first and then columns. A table with
		// no rows gives an array of length 0, not null.
		Object[][] tabla=null;
		if (objetos.get(nombreTabla)==null) {
			System.err.println("No se encontro el objeto "+nombreTabla);
			return tabla;
		} else tabla=new Object[((Tabla) objetos.get(nombreTabla)).getRowCount()][((Tabla) objetos.get(nombreTabla)).getColumnCount()];
		for(int i=0; i<((Tabla) objetos.get(nombreTabla)).getRowCount(); i++) for(int j=0; j<((Tabla) objetos.get(nombreTabla)).getColumnCount(); j++) tabla[i][j]=((Tabla) objetos.get(nombreTabla)).getValueAt(i, j);
		return tabla;
	}
	/**
	 * Permite modificar el contenido de una celda de una tabla determinada.
	 */
	public void setTablaCelda(String nombreTabla, Object valor, int fila, int columna){
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla); else ((Tabla) objetos.get(nombreTabla)).setValueAt(valor, fila, columna);
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada.
	 */
	public Object getTablaCelda(String nombreTabla, int fila, int columna){
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return null;} else return ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna);
	}
	/**
	 * Permite obtener la celda seleccionada de una tabla determinada.
	 */
	public int getTablaCeldaSeleccionada(String nombreTabla){
		// This returns the selected row, as getTablaFilaSeleccionada does, not a cell. -1 means
		// either no selection or an unknown table.
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return -1;} else return ((Tabla) objetos.get(nombreTabla)).getSelectedRow();
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada y lo interpreta como un string.
	 */
	public String getTablaCeldaString(String nombreTabla, int fila, int columna){
		// A null cell and an unknown table both give "", so the empty string cannot be told apart
		// from a missing value.
		String texto="";
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)!=null) texto=((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna).toString();
		return texto;
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada y lo interpreta como un integer.
	 */
	public int getTablaCeldaInteger(String nombreTabla, int fila, int columna){
		// The cell must hold an Integer, or the cast throws. -1 is returned for both a null cell
		// and an unknown table, so it cannot be told apart from a stored -1.
		int celda=-1;
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)!=null) celda=((Integer) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)).intValue();
		return celda;
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada y lo interpreta como un double.
	 */
	public double getTablaCeldaDecimal(String nombreTabla, int fila, int columna){
		// The cell must hold a Double; an Integer there throws ClassCastException. -1 is returned
		// for a null cell or an unknown table.
		double celda=-1;
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)!=null) celda=((Double) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)).doubleValue();
		return celda;
	}
	/**
	 * Permite obtener el contenido de una celda de una tabla determinada y lo interpreta como un boolean.
	 */
	public boolean getTablaCeldaBoolean(String nombreTabla, int fila, int columna){
		// The cell must hold a Boolean. A null cell or an unknown table reads as false.
		boolean celda=false;
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else if (((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)!=null) celda=((Boolean) ((Tabla) objetos.get(nombreTabla)).getValueAt(fila, columna)).booleanValue();
		return celda;
	}
	/**
	 * Permite obtener la fila seleccionada de una tabla determinada.
	 */
	public int getTablaFilaSeleccionada(String nombreTabla){
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return -1;} else return ((Tabla) objetos.get(nombreTabla)).getSelectedRow();
	}
	/**
	 * Permite obtener la cantidad de columnas de una tabla determinada.
	 */
	public int getTablaCantidadDeColumnas(String nombreTabla){
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return 0;} else return ((Tabla) objetos.get(nombreTabla)).getColumnCount();
	}
	/**
	 * Permite obtener el nombre de una columna de una tabla determinada.
	 */
	public String getTablaColumnaNombre(String nombreTabla, int columna){
		String texto="";
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else texto=((Tabla) objetos.get(nombreTabla)).getColumnName(columna);
		return texto;
	}
	/**
	 * Permite obtener la columna seleccionada de una tabla determinada.
	 */
	public int getTablaColumnaSeleccionada(String nombreTabla){
		if (objetos.get(nombreTabla)==null) {System.err.println("No se encontro el objeto "+nombreTabla); return -1;} else return ((Tabla) objetos.get(nombreTabla)).getSelectedColumn();
	}
	/**
	 * Permite agregar un combo a una tabla determinada.
	 */
	public void addTablaAddCombo(String nombreTabla, String nombreCombo, int fila, int columna){
		// The combo must have been registered under nombreCombo first. If it is missing, the
		// lookup gives null, which is passed to DefaultCellEditor.
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else {
			// El editor por celda permite colocar el combo como editor de la celda indicada
			TablaCellEditor rm=null; if (((Tabla) objetos.get(nombreTabla)).getCellEditorModel()==null) rm=new TablaCellEditor(); else rm=((Tabla) objetos.get(nombreTabla)).getCellEditorModel();
			((Tabla) objetos.get(nombreTabla)).setCellEditorModel(rm);
			// The per-cell editor is created once and then reused, so combos added to other cells
			// of the same table build up in one model until vaciarTabla replaces it.
			DefaultCellEditor ed=new DefaultCellEditor((GuiCombo) objetos.get(nombreCombo));
			rm.addEditorForCell(fila, columna, ed);
		}
	}
	/**
	 * Permite cambiar el estado de una tabla determinada.
	 */
	public void setTablaEstado(String nombre, boolean estado){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((Tabla) objetos.get(nombre)).setEnabled(estado);
	}
	/**
	 * Permite vaciar una tabla determinada.
	 */
	public void vaciarTabla(String nombreTabla){
		// Emptying also resets the cell editor model, so any combo editors added for the old rows
		// are dropped and must be added again for the new rows.
		if (objetos.get(nombreTabla)==null) System.err.println("No se encontro el objeto "+nombreTabla);
		else {((Tabla) objetos.get(nombreTabla)).vaciarOptimizado(); ((Tabla) objetos.get(nombreTabla)).setCellEditorModel(new TablaCellEditor());}
	}
	/**
	 * Permite agregar un arbol en la ventana.
	 */
	public void addArbol(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, String textoNodoRaiz, String toolTipText, int anchoArbol, int altoArbol, boolean esEditable, String fuente, String estilo, int altura){
		// Creo el arbol y todo lo necesario para su correcto funcionamiento
		GuiArbolDinamico arbol=new GuiArbolDinamico(null, textoNodoRaiz, anchoArbol, altoArbol, toolTipText, esEditable);
		// The tree uses the same estado codes and font rules as addTabla. It is not wrapped in a
		// scroll pane, and this window is its key listener.
		boolean estaVisible=true, estaHabilitado=true;
		if (estado.equals("2")) estaVisible=false; else if (estado.equals("1")) estaHabilitado=false;
		arbol.setVisible(estaVisible); arbol.setEnabled(estaHabilitado); // Establezco el estado del objeto
		String fuenteObjeto=FUENTE; int estiloObjeto=ESTILO; int alturaObjeto=aL;
		try {
			if (fuente!=null) fuenteObjeto=fuente; if (estilo!=null && estilo.equals("PLAIN")) estiloObjeto=Font.PLAIN; else if (estilo!=null && estilo.equals("BOLD")) estiloObjeto=Font.BOLD;
			alturaObjeto=altura;
		} catch (ArrayIndexOutOfBoundsException error) {}
		arbol.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto)); // Establezco la fuente del objeto
		arbol.setForeground(colores[panel][1]);
		arbol.addKeyListener(this);
		// En el HashMap coloco un nombre como palabra clave y como valor al objeto
		objetos.put(nombre, arbol);
		// Seteo los parametros del arbol
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// Agrego el arbol a la ventana
		if (nomSolapa.length()!=0 && panel==2) {panelSolapa.add(arbol, r[panel]); cant_obj_solapa++;} else p[panel].add(arbol, r[panel]);
	}
	/**
	 * Permite agregar un nodo en un arbol determinado.
	 */
	public void addArbolNodo(String nombre, String[] nodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).agregarNodo(nodo);
	}
	/**
	 * Permite eliminar un nodo en un arbol determinado.
	 */
	public void delArbolNodo(String nombre, int codNodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).borrarNodo(codNodo);
	}
	/**
	 * Permite obtener la información de todos los nodos de un arbol determinado.
	 */
	public String[][] getArbolNodos(String nombre){
		if (objetos.get(nombre)==null) {System.err.println("No se encontro el objeto "+nombre); return null;} else return ((GuiArbolDinamico) objetos.get(nombre)).obtenerInfoNodos();
	}
	/**
	 * Permite obtener la información del nodo seleccionado de un arbol determinado.
	 */
	public String[] getArbolNodoSeleccionado(String nombre){
		if (objetos.get(nombre)==null) {System.err.println("No se encontro el objeto "+nombre); return null;} else return ((GuiArbolDinamico) objetos.get(nombre)).obtenerInfoNodoSeleccionado();
	}
	/**
	 * Permite modificar la información del nodo seleccionado en un arbol determinado.
	 */
	public void setArbolModificarNodoSeleccionado(String nombre, String[] nodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).modificarInfoNodoSeleccionado(nodo);
	}
	/**
	 * Permite obtener el último nodo agregado a un arbol determinado.
	 */
	public int getArbolUltimoNodoAgregado(String nombre){
		if (objetos.get(nombre)==null) {System.err.println("No se encontro el objeto "+nombre); return -1;} else return ((GuiArbolDinamico) objetos.get(nombre)).obtenerUltimoNodoAgregado();
	}
	/**
	 * Permite expandir un nodo determinado en un arbol determinado.
	 */
	public void setArbolExpandirNodo(String nombre, int codNodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).expandirNodo(codNodo);
	}
	/**
	 * Permite expandir todos los nodos en un arbol determinado.
	 */
	public void setArbolExpandirTodo(String nombre){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).expandirTodo();
	}
	/**
	 * Permite contraer un nodo determinado en un arbol determinado.
	 */
	public void setArbolEContraerNodo(String nombre, int codNodo){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).contraerNodo(codNodo);
	}
	/**
	 * Permite contraer todos los nodos en un arbol determinado.
	 */
	public void setArbolEContraerTodo(String nombre){
		if (objetos.get(nombre)==null) System.err.println("No se encontro el objeto "+nombre); else ((GuiArbolDinamico) objetos.get(nombre)).contraerTodo();
	}
	/**
	 * Permite agregar un panel en la ventana.
	 */
	public void addPanel(int panel, String nombre, int cooX, int cooY, int ancho, int alto, String estado, JPanel objPanel, int anchoPanel, int altoPanel, boolean asignaMarco, String fuente, String estilo, int altura){
		// Seteo del estado del panel
		boolean estaVisible=true, estaHabilitado=true;
		if (estado.equals("2")) estaVisible=false; else if (estado.equals("1")) estaHabilitado=false;
		objPanel.setVisible(estaVisible); objPanel.setEnabled(estaHabilitado); // Establezco el estado del objeto
		String fuenteObjeto=FUENTE; int estiloObjeto=ESTILO; int alturaObjeto=aL;
		try {
			if (fuente!=null) fuenteObjeto=fuente; if (estilo!=null && estilo.equals("PLAIN")) estiloObjeto=Font.PLAIN; else if (estilo!=null && estilo.equals("BOLD")) estiloObjeto=Font.BOLD;
			alturaObjeto=altura;
		} catch (ArrayIndexOutOfBoundsException error) {}
		objPanel.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto)); // Establezco la fuente del objeto
		// Seteo del color del objeto
		objPanel.setForeground(Color.white);
		// Both lines set the foreground. The background and the colores entry are never applied to
		// a panel that is added directly.
		objPanel.setForeground(Color.white);
		// En el HashMap coloco un nombre como palabra clave y como valor al objeto
		objetos.put(nombre, objPanel);
		// Seteo los parametros del panel
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// Agrego el panel a la ventana
		if (nomSolapa.length()!=0 && panel==2) {panelSolapa.add(objPanel, r[panel]); cant_obj_solapa++;} else p[panel].add(objPanel, r[panel]);
	}
	/**
	 * Permite agregar un panel con solapas en la ventana.
	 */
	public void addPanelSolapas(int panel, String nombre, int cooX, int cooY, int ancho, int alto, int indiceSolapa){
		// The tabbed container is always added to p[panel], even while a tab is open, so it is
		// never placed inside the current tab.
		GuiSolapa panelSolapas=new GuiSolapa(indiceSolapa); // Creo el panel con solapas
		// Seteo los parametros del panel con solapas
		definirParametrosObjeto(panel, cooX, cooY, ancho, alto);
		// En el HashMap coloco un nombre como palabra clave y como valor al objeto
		objetos.put(nombre, panelSolapas);
		// Agrego el panel con solapas a la ventana
		p[panel].add(panelSolapas, r[panel]);
	}
	/**
	 * Permite agregar una solapa en un panel con solapas determinado.
	 */
	public void addSolapa(int panel, String nombreSolapa, String estado, String textoSolapa, int cantObjetos, String fuente, String estilo, int altura){
		// Definir parametros de la solapa
		nomSolapa=textoSolapa; // Seteo del texto de la solapa
		// The tab panel reuses the shared layout g[panel] and sets nomSolapa, so until nomSolapa
		// is cleared, every later table, tree or panel added to panel 2 goes into this tab,
		// incrementing cant_obj_solapa, instead of into p[2]. cantObjetos is not read here.
		panelSolapa=new JPanel(g[panel]); // Creo el panel que se utilizara para la solapa
		// Seteo del estado del panel de la solapa
		boolean estaVisible=true, estaHabilitado=true;
		if (estado.equals("2")) estaVisible=false; else if (estado.equals("1")) estaHabilitado=false;
		panelSolapa.setVisible(estaVisible); panelSolapa.setEnabled(estaHabilitado); // Establezco el estado del objeto
		String fuenteObjeto=FUENTE; int estiloObjeto=ESTILO; int alturaObjeto=aL;
		try {
			if (fuente!=null) fuenteObjeto=fuente; if (estilo!=null && estilo.equals("PLAIN")) estiloObjeto=Font.PLAIN; else if (estilo!=null && estilo.equals("BOLD")) estiloObjeto=Font.BOLD;
			alturaObjeto=altura;
		} catch (ArrayIndexOutOfBoundsException error) {}
		panelSolapa.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto)); // Establezco la fuente del objeto
		// Seteo del borde y del color del objeto
		panelSolapa.setBorder(new EmptyBorder(10, 10, 10, 10));
		// The tab takes its panel's colours, with entry 0 of colores as the background and entry 1
		// as the foreground.
		panelSolapa.setBackground(colores[panel][0]);
		panelSolapa.setForeground(colores[panel][1]);
		// Agrego la solapa al panel con solapas
		if (objetos.get(nombreSolapa)==null) System.err.println("No se encontro el objeto "+nombreSolapa); else ((GuiSolapa) objetos.get(nombreSolapa)).insertTab(textoSolapa, null, panelSolapa, null, idxSolapa++);
	}
}
