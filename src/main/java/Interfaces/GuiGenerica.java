/*
 * Builds a Swing dialog from parallel arrays that say, per panel, which components to create,
 * where to place them and which handlers to call. crearInterfase counts the type codes, sizes the
 * per-type arrays, has completarPanel fill the West and Center panels, adds the East and South
 * button bars chosen by parGenerales[1], resolves handlers by reflection into metodo and metodo2,
 * then packs, centres and shows the dialog. Button, focus, item and key events later invoke those
 * handlers with this dialog, an integer and a string. Accessors reach components by panel and
 * per-type index, or by name through relNombreIndice.
 */
package Interfaces;

import Utilidades.Imagenes;
import Utilidades.UtlGeneral;

import com.mysql.jdbc.Blob;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.border.EmptyBorder;

// Descripcion: Clase generica para interafces
// Interfases genericas de usuario (IGUs) para escritorio
public class GuiGenerica extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener
{
	/**
	 * Owner frame. Only the (JFrame, boolean) constructor stores it. It is the parent given to the
	 * help browser opened by Ayuda and to the error message shown when a panel fails to build. On
	 * every other constructor path it stays null, and those windows are then shown without an
	 * owner.
	 */
	JFrame f;

	/*
	 * Tipos de objetos en las interfases de usuario
	 */
	public static final int OBJLABEL = 1;
	/**
	 * Type codes start at 1 because 0 is the terminator of each objetos row: every loop over a
	 * panel's codes, here and in the event and fill methods, stops at the first 0. A code also
	 * indexes DSC_TPO_OBJ_GUI as code minus one, so OBJTXT (2) reads row 1 of that table.
	 */
	public static final int OBJTXT = 2;
	/**
	 * The numeric field is built as a GuiTextField and shares the txtCaja array and the cantTxt
	 * count with OBJTXT. Text and numeric fields are therefore numbered together, in the order
	 * they appear in objetos, and the same text accessors serve both.
	 */
	public static final int OBJTXT_INT = 3;
	public static final int OBJTXT_PASS = 4;
	/**
	 * Formatted fields are counted in cantForTxt and built by completarPanel, but they take no
	 * action row. They do not move the index used for objAcciones, and the reflection loop does
	 * not count them either.
	 */
	public static final int OBJFORTXT = 5;
	public static final int OBJTXTAREA = 6;
	public static final int OBJCBOBOX = 7;
	public static final int OBJTABLA = 8;
	/**
	 * Simple, ordered and model tables (codes 8, 9 and 10) all live in the tabla array and share
	 * one per-panel numbering. Only the model and ordered kinds also fill the parallel tableModel
	 * array.
	 */
	public static final int OBJTABLA_SIMPLE = 9;
	public static final int OBJTABLA_ORD = 10;
	/**
	 * Images are stored as GuiLabel objects in lblEtiqueta and counted with the labels, so labels
	 * and images share one index sequence per panel and the label accessors reach both.
	 */
	public static final int OBJIMAGEN = 11;
	public static final int OBJCHECKBOX = 12;
	public static final int OBJCORREDERA = 13;
	public static final int OBJBOTON = 14;
	public static final int OBJARBOL = 15;
	public static final int OBJBOTONERA = 16;
	public static final int OBJOPCIONES = 17;
	public static final int OBJPANEL = 18;
	/**
	 * The tab codes work as a group: OBJSOLAPAS creates a tab container, each OBJSOLAPA opens a
	 * page that collects the next components, and OBJFINSOLAPAS sends later components back to the
	 * panel itself. Only the container has an array slot; pages are plain panels.
	 */
	public static final int OBJSOLAPAS = 19;
	public static final int OBJSOLAPA = 20;
	/**
	 * Date field with a calendar, stored in txtDate. It takes an action row, and on focus loss its
	 * first handler receives entry [5] of that row as the string argument.
	 */
	public static final int OBJTXT_DATE = 21;
	public static final int OBJTABLA_ARBOL = 22;
	/**
	 * Table backed by a TablaModelo and stored in tablaNueva. It takes an action row but uses no
	 * objRelacionados entry.
	 */
	public static final int OBJTABLA_NUEVA = 23;
	/**
	 * Marker that closes a group of tab pages; it creates nothing and is not counted.
	 */
	public static final int OBJFINSOLAPAS = 24;
  
	/**
	 * Rows follow the type codes (row = code minus one) and columns follow idxIdioma; the three
	 * columns hold the Spanish, English and Portuguese texts. Some English entries are empty
	 * strings.
	 */
	public static final String[][] DSC_TPO_OBJ_GUI =     // IGU
    { {"Etiqueta", "Label", "Etiqueta"} // 1
    , {"Caja de texto", "Textbox", "Caixa de texto"} // 2
    , {"Caja de texto num", "Numeric textbox", "Caixa de texto num"} // 3
    , {"Caja de texto password", "Password text box", "Caixa de texto password"} // 4
    , {"Caja de texto formato", "Formated textbox", "Caixa de texto formato"} // 5
    , {"Area de texto", "Textarea", "Área de texto"} // 6
    , {"Combo", "Combo", "Combo"} // 7
    , {"Tabla", "Table", "Tabela"} // 8
    , {"Tabla simple", "Simple table", "Tabela simples"} // 9
    , {"Tabla ordenada", "Order table", "Tabela ordenada"} // 10
    , {"Imagen", "Image", "Imagem"} // 11
    , {"Checkbox", "Checkbox", "Checkbox"} // 12
    , {"Corredera", "Slider", "Deslizante"} // 13
    , {"Botón", "Button", "Botão"} // 14
    , {"Árbol", "Tree", "Árvore"} // 15
    , {"Botonera", "Button table", "Teclado"} // 16
    , {"Opciones", "Option button", "Opcões"} // 17
    , {"Panel", "Panel", "Painel"} // 18
    , {"Solapas", "", "Abas"} // 19
    , {"Solapa", "", "Aba "} // 20
    , {"Caja de texto date", "Textcalendar", "Caixa de texto date"} // 21
    , {"Tabla - arbol", "Tree table", "Tabela - árvore"} // 22
    , {"Tabla - nueva", "New table", "Tabela - nova"} // 23
    , {"Fin Solapas", "", "Fim abas"} // 24
    };
	
	// Variables generales de uso común
	static boolean modal = true;
	/**
	 * Static, so it is shared by every dialog: crearInterfase overwrites it, and actionPerformed
	 * and keyPressed compare button text against the BOT_GUI column it selects at the moment of
	 * the event, not at the moment the dialog was built.
	 */
	public static int idxIdioma = 0;
	
	// Fuentes
	public static final String[] FUENTES = {"Verdana", "Arial", "Tahoma", "Monospaced", "Arial Unicode MS" };
	/**
	 * Default font name, entry 4 of FUENTES. Components read it while they are built, so
	 * cambiarFuente only affects dialogs built after the call.
	 */
	private static String FUENTE = FUENTES[4];

	// Estilos
	private static int ESTILO = Font.PLAIN;
	/**
	 * The two style strings completarPanel accepts in the optional style entry of parObjetos; any
	 * other text keeps ESTILO.
	 */
	public static final String[] ESTILOS = {"PLAIN", "BOLD" };
	/**
	 * Default point size for panel components; cambiarAlturaFuente changes it for dialogs built
	 * later.
	 */
	private static int tamanoLetra = 12; // aplicación en panel local
	private static int tamanoBoton = 11; // aplicación en botones
	/**
	 * Not used when building components; it is only read and set through its two static accessors.
	 */
	private static int tamanoTitulo = 14; // aplicación para títulos

	// IGU
	private static Color COLOR_GUI_FUENTE = new Color(0,0,0);
	/**
	 * These three defaults seed every row of the colores table. cambiarColorFuente,
	 * cambiarColorFondo and cambiarColorBoton each replace one default and copy it into all rows,
	 * which overwrites any per-region value.
	 */
	private static Color COLOR_GUI_FONDO = new Color(233,237,239);
	private static Color COLOR_GUI_BOTON = new Color(200,208,216);

	// Textos de los botones
	public static final String[][] BOT_GUI =
		{ {"Aceptar","Accept","Aceitar"} // 1
		, {"Agregar","Add","Agregar"} // 2
		, {"Modificar","Modify","Modificar"} // 3
		, {"Eliminar","Delete","Eliminar"} // 4
		, {"Todos","All","Todos"} // 5
		, {"Guardar","Save","Salvar"} // 6
		, {"Cancelar","Cancel","Cancelar"} // 7
		, {"Ayuda","Help","Ajuda"} // 8
		, {"Salir","Exit","Sair"} // 9
		, {"Importar","Import","Importar"} // 10
		, {"Si","Yes","Sim"} // 11
		, {"No","No","Não"} // 12
		, {"Imprimir","Print","Imprimir"} // 13
		, {"Siguiente","Next","Seguinte"} // 14
		};

	// Imágenes propias 
	public static String IMG_ATENCION = System.getProperty("user.dir")
		+ "/Imagenes/Atencion.gif";
	/**
	 * The three image paths are built from the working directory when the class loads;
	 * valorizarImagenes replaces all three with another prefix.
	 */
	public static String IMG_INFO = System.getProperty("user.dir")
		+ "/Imagenes/Info.gif";
	public static String IMG_PREGUNTA = System.getProperty("user.dir")
		+ "/Imagenes/Pregunta.gif";

	/**
	 * Sizes the per-panel counter arrays, so panel indexes used by the counters run from 0 to 3.
	 */
	private final int CANT_PAN_PERMITIDOS = 4;

	/**
	 * One row per panel, each a list of type codes ended by 0. Every row, including rows 0 and 3,
	 * must contain a 0, because the counting, building, event and fill loops run until they meet
	 * one. The order of codes fixes the per-type indexes and the order of action rows.
	 */
	private int[][] objetos = null;
	/**
	 * Optional names, same shape as objetos. A null row or entry, or a row shorter than the
	 * panel's codes, leaves that component without a name; the shorter row only prints a note.
	 */
	private String[][] nomObjetos =  null;
	/**
	 * Maps a name to the component's index within its own type and panel. The panel is not stored,
	 * so named accessors must be given the right panel, and a name used twice keeps only the index
	 * stored last.
	 */
	Map<String, Integer> relNombreIndice = new HashMap<>();
	
	/*
	 * Matriz: [4; n; 3]; donde 4 representa los 4 posibles paneles (norte-sur-oeste-este);
	 * n, número máximo de parámetros por cada objeto que forma parte de los paneles. Cada
	 * parámetro permite asociar una propiedad del objeto GUI. 
	 */
	private String[][][] parObjetos = null;

	// Uso como array de posición 0 - posición 1: [p,o] par,objeto
	private Object[][][] objRelacionados = null;

	// Uso como array de posición 0 - nombre del método; Posición 1 - forma de ejec
	private String[][][] objAcciones = null;

	/**
	 * Besides the title in [0] and the button code in [1], entry [2] is parsed as the integer
	 * given to every handler, [3] becomes indiceAgrega, and [4] names the help page opened by
	 * Ayuda or F1.
	 */
	private String[] parGenerales = null;

	// IGU
	private static Color[][] colores =
		{ {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON } // en caso de omisión
		, {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON } 
		, {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON } 
		, {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON } 
		, {GuiGenerica.COLOR_GUI_FONDO, GuiGenerica.COLOR_GUI_FUENTE, GuiGenerica.COLOR_GUI_BOTON }} ;
	
	// Métodos invocados por reflexión
	private static final int MAX_CANT_METODOS = 40; 
	/**
	 * Signature every reflective handler must declare: (GuiGenerica, int, String).
	 * getDeclaredMethod only finds methods declared in the named class itself, and invoke passes
	 * this dialog as the target, so a handler declared in another class has to be static.
	 */
	private Class[] argumentos =
	{ GuiGenerica.class, int.class, String.class };

	/**
	 * First index is the panel: 0 to 3 for component rows, 3 also for the East ABM buttons, and 4
	 * for the South buttons. The second index is the action row; a panel with more than 40 rows
	 * throws during lookup, which ends the remaining lookups.
	 */
	private Method[][] metodo = new Method[5][MAX_CANT_METODOS];
	/**
	 * Second handler per action row, filled only when the row has more than four entries;
	 * focusLost calls it for combos.
	 */
	private Method[][] metodo2 = new Method[5][MAX_CANT_METODOS];

	/**
	 * True while an ABM record is being added: set by Agregar and presionarAgregar, cleared by
	 * Guardar, Modificar, Eliminar and Cancelar. While it is set, focusLost skips text fields
	 * below indiceAgrega and leaves Modificar and Eliminar as they are.
	 */
	public boolean agrega;
	/**
	 * Parsed from parGenerales[3]. With indiceAgrega 2 and add mode on, losing focus on text
	 * fields 0 and 1 runs nothing, while field 2 and later still run their handlers.
	 */
	public int indiceAgrega = 0;

	// Fin IGU

	// Cantidad de objetos de cada tipo por panel
	private int cantLabel[] = new int[CANT_PAN_PERMITIDOS], cantTxt[] = new int[CANT_PAN_PERMITIDOS],
			cantPass[] = new int[CANT_PAN_PERMITIDOS],
			cantForTxt[] = new int[CANT_PAN_PERMITIDOS],
			cantTxtArea[] = new int[CANT_PAN_PERMITIDOS],
			cantCbo[] = new int[CANT_PAN_PERMITIDOS],
			cantTabla[] = new int[CANT_PAN_PERMITIDOS],
			cantCheck[] = new int[CANT_PAN_PERMITIDOS],
			cantCorredera[] = new int[CANT_PAN_PERMITIDOS],
			cantBoton[] = new int[CANT_PAN_PERMITIDOS],
			cantArbol[] = new int[CANT_PAN_PERMITIDOS],
			cantBotonera[] = new int[CANT_PAN_PERMITIDOS],
			cantOpciones[] = new int[CANT_PAN_PERMITIDOS],
			cantJPanel[] = new int[CANT_PAN_PERMITIDOS],
			cantSolapa[] = new int[CANT_PAN_PERMITIDOS],
			cantTxtDate[] = new int[CANT_PAN_PERMITIDOS],
			cantTablaArbol[] = new int[CANT_PAN_PERMITIDOS],
			cantTablaNueva[] = new int[CANT_PAN_PERMITIDOS];
	// Todos los objetos GUI
	private GuiLabel lblEtiqueta[][];
	// [] - panel (0: norte; 1: sur; 2: oeste; 3: este)
	// [] - cantidad de etiquetas por panel
	private GuiTextField txtCaja[][];
	/**
	 * Each component array has one row per panel 0 to 3 and a width taken from the larger of the
	 * West and Center counts. completarPanel fills only rows 1 and 2, so rows 0 and 3 keep null
	 * entries.
	 */
	private GuiPasswordField txtPassword[][];
	private GuiFormattedTextField txtCajaFormateada[][];
	private GuiTextArea txtArea[][];
	private GuiCombo cboBox[][];
	private GuiTabla tabla[][];

	/**
	 * Parallel to tabla: set for model and ordered tables, left null for simple tables.
	 */
	private GuiTableModel tableModel[][];
	private GuiCheckBox check[][];
	private GuiCorredera corredera[][];
	private GuiBoton boton[][];
	private GuiArbolDinamico arbol[][];
	private GuiBotonera botonera[][];
	private GuiRadioButton opciones[][];
	private GuiPanelLibre jpanel[][];
	/**
	 * Tab containers, indexed in the order OBJSOLAPAS appears in the panel; their pages are plain
	 * JPanels kept in no field.
	 */
	private GuiSolapa solapa[][];
	private GuiTextFieldCalendario txtDate[][];

	/**
	 * Tree tables and new tables have their own arrays and their own accessor groups, separate
	 * from tabla.
	 */
	private TablaArbol tablaArbol[][];
	private Tabla tablaNueva[][];

	// Botones
	public GuiBoton cmdAce, cmdCan, cmdAyu, cmdSal, cmdAgr, cmdMod, cmdEli, cmdTod, cmdGua, cmdImport, cmdSi, cmdNo,
			cmdImp, cmdSig, cmdInicio, cmdAnterior, cmdPosterior, cmdFin;

	// Combinaciones de botones
	public static final int SIN_BOTONES = 0;
	/**
	 * Button-set codes read from parGenerales[1]. A code decides which buttons the South and East
	 * bars get, how many action rows of panels 3 and 4 are resolved, and which branch
	 * actionPerformed runs for each label.
	 */
	public static final int ACEPTAR = 1;
	public static final int ACEPTAR_SALIR = 2;
	public static final int ACEPTAR_AYUDA_SALIR = 3;
	public static final int ACEPTAR_CANCELAR_AYUDA_SALIR = 4;
	public static final int ACEPTAR_ELIMINAR_AYUDA_SALIR = 5;
	public static final int GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR = 6;
	public static final int GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR = 7;
	public static final int IMPRIMIR_AYUDA_SALIR = 8;
	public static final int ABM = 9;
	public static final int SI_NO = 10;
	public static final int SIGUIENTE_SALIR = 11;
	public static final int ACEPTAR_IMPRIMIR_SALIR = 12;

	/**
	 * Description rows indexed by button-set code, columns by language, like the other text
	 * tables.
	 */
	public static final String[][] DSC_TPO_BOTONES =
		{ {"Sin botones", "Without botton", "Sem botões"} // 0
		, {"Aceptar", "Accept", "Aceitar"} // 1
		, {"Aceptar-Salir", "Accept-Exit", "Aceitar-Sair"} // 2
		, {"Aceptar-Ayuda-Salir", "Accept-Help-Exit", "Aceitar-Ajuda-Sair"} // 3
		, {"Aceptar-Cancelar-Ayuda-Salir", "Accept-Cancel-Help-Exit", "Aceitar-Cancelar-Ajuda-Sair"} // 4
		, {"Aceptar-Eliminar-Ayuda-Salir", "Accept-Delete-Help-Exit", "Aceitar-Eliminar-Ajuda-Sair"} // 5
		, {"Guardar-Eliminar-Cancelar-Ayuda-Salir", "Save-Delete-Cancel-Help-Exit",
			"Salvar-Eliminar-Cancelar-Ajuda-Sair"} // 6
		, {"Guardar-Importar-Cancelar-Ayuda-Salir", "Save-Import-Cancel-Help-Exit",
			"Salvar-Importar-Cancelar-Ajuda-Sair"} // 7
		, {"Imprimir-Ayuda-Salir", "Print-Help-Exit", "Imprimir-Ajuda-Sair"} // 8
		, {"ABM", "ABM", "ABM"} // 9
		, {"Si-No", "Yes-No", "Sim-Não"} // 10
		, {"Siguiente-Salir", "Next-Exit", "Seguinte-Sair"} // 11
		};

	// Acceso a objetos y/o métodos
	private int cantEventosItem = 0;

	/* Estados de los objetos GUI */
	public final static String OBJENABLED = "0";
	/**
	 * State codes compared with parObjetos entry [4]: OBJNOVISIBLE hides a component, OBJDISABLED
	 * disables it, and any other value, OBJENABLED included, leaves it visible and enabled.
	 */
	public final static String OBJDISABLED = "1";
	public final static String OBJNOVISIBLE = "2";
	// Todas las descripciones posibles
	public final static String[][] DSC_ESTADOS =
	{ {"Habilitado", "Enabled", "Habilitado"} // 0
	, {"No habilitado", "Disabled", "Desabilitado"} // 1
	, {"No visible", "Not visible", "Invisível"} // 2
	};

	//
	public GuiGenerica(JFrame f, boolean modal)
	{
		// Builds nothing beyond the JDialog itself; the caller then runs crearInterfase to lay out
		// the components. This is the only constructor that keeps the owner in f.
		super(f, modal);
		this.f = f;
	}

	//
	public GuiGenerica(JFrame f)
	{
		// Builds a non-modal dialog with an empty title holding only Guardar, disabled, and
		// Cancelar in one column on the East side, then hides and disposes it before returning.
		// crearInterfase is not run, so the description arrays stay null.
		super(f, "", false);

		JPanel pO = null;
		GridBagLayout gO = null;
		GridBagConstraints rO = null;

		// Button font from the static settings as they stand when this runs.
		Font fBoton = new Font(FUENTE, ESTILO, tamanoBoton);
		
		/* Contenedor central */
		getContentPane().add("East", pO = new JPanel(gO = new GridBagLayout()));

		// Grillas
		rO = new GridBagConstraints();
		// Grid starts at column 0, row 0; each later button moves one row down.
		rO.gridwidth = 1;
		rO.gridheight = 1;
		rO.gridx = 0;
		rO.gridy = 0;
		rO.insets = new Insets(15, 8, 10, 8);
		//
		pO.setBackground(Color.WHITE);
		pO.setFont(new Font(FUENTE, ESTILO, tamanoLetra));

		// Se agregan los botones
		pO.add(cmdGua = new GuiBoton(BOT_GUI[5][idxIdioma]), rO);
		cmdGua.setForeground(Color.WHITE);
		cmdGua.setBackground(Color.WHITE);
		cmdGua.setFont(fBoton);
		cmdGua.addActionListener(this);
		// Por defecto
		cmdGua.setEnabled(false);

		// Next row, so Cancelar sits under Guardar.
		rO.gridy++;
		pO.add(cmdCan = new GuiBoton(BOT_GUI[6][idxIdioma]), rO);
		cmdCan.setForeground(Color.WHITE);
		cmdCan.setBackground(Color.WHITE);
		cmdCan.setFont(fBoton);
		cmdCan.addActionListener(this);


		/* Pantalla de la IGU */
		setVisible(false);
		// dispose releases the window's native resources; the Swing components and the cmdGua and
		// cmdCan references remain in place.
		this.dispose(); // Libera el objeto JDialog relacionado
	}


	/**** CONSTRUCTORES ****/

	// Crea una interfase aparte con los parámetros dados
	@Deprecated
	public GuiGenerica(JFrame f, int idxIdioma, int [][] objetos, 
			String [][][] parObjetos, Object [][][] objRelacionados, 
			String [][][] objAcciones, String [] parGenerales)
	{
		// Creates and shows a second, separate dialog through the full constructor, with no names;
		// the object being constructed here only gets JDialog's no-argument setup and no
		// components.
		new GuiGenerica (f, idxIdioma, objetos, null, parObjetos, objRelacionados, objAcciones, parGenerales);
	}
	
	@Deprecated
	public GuiGenerica(JFrame f, int idxIdioma, int [][] objetos, 
			String [][][] parObjetos, Object [][][] objRelacionados, 
			String [][][] objAcciones, String [] parGenerales, boolean esModal) {
		
		// modal is static and the nested constructor hands it to JDialog, so it is set just for
		// that call and put back to true afterwards. When esModal is true, the nested dialog's
		// setVisible(true) blocks, so the reset waits until that dialog closes.
		modal = esModal;
		new GuiGenerica (f, idxIdioma, objetos, null, parObjetos, objRelacionados, objAcciones, parGenerales);
		modal = true;
	}

	@Deprecated
	public GuiGenerica(JFrame f, int idxIdioma, int [][] objetos, String [][] nombreObjetos,
			String [][][] parObjetos, Object [][][] objRelacionados, 
			String [][][] objAcciones, String [] parGenerales, boolean esModal)
	{
		
		// Same as the constructor above, but the names reach crearInterfase, so the named
		// accessors work on the nested dialog.
		modal = esModal;
		new GuiGenerica (f, idxIdioma, objetos, nombreObjetos, parObjetos, objRelacionados, objAcciones, parGenerales);
		modal = true;
	}
	
	@Deprecated
	public GuiGenerica(JFrame f, int idxIdioma, int [][] objetos, String [][] nombreObjetos,
			String [][][] parObjetos, Object [][][] objRelacionados, 
			String [][][] objAcciones, String [] parGenerales)
	{
		
		// Reads the static modal flag at this moment, which the esModal constructors set just
		// before. parGenerales must not be null, since its title is read here.
		super(f, parGenerales[0], modal);
		// Builds, centres and shows the dialog; for a modal dialog the call returns only after it
		// is closed.
		crearInterfase (idxIdioma, objetos, nombreObjetos, parObjetos, objRelacionados, objAcciones, parGenerales);
		
	}
    
    /**
     * Window listener added by crearInterfase: closing from the title bar hides and disposes the
     * dialog without running any Salir handler.
     */
    public class WinDiaEventos extends WindowAdapter
    {        
        /**
         * Nothing happens when the window first opens.
         */
        @Override
        public void windowOpened(WindowEvent e)
        {
        }
        
        @Override
        public void windowClosing(WindowEvent e)
        {
            // Hide first, then release native resources.
            GuiGenerica.this.setVisible(false);
            GuiGenerica.this.dispose();
        }
    }
    
    /*
     PARAMETROS generales
       [0] nombre de ventana
       [1] codigo de botones
       [3] Indice tabla a agregar segun la interface
    */
    
    public void crearInterfase(final int idxIdioma, final int[][] objetos,
               final String[][] nombreObjetos, final String[][][] parObjetos,
               final Object[][][] objRelacionados, final String[][][] objAcciones, final String[] parGenerales)
    {
       // Needed when the dialog came from the (JFrame, boolean) constructor, which gives it no
       // title.
       setTitle(parGenerales[0]);
       // Asks the window system to place the dialog behind other windows while it is being built.
       toBack();
       // Each call adds another listener, so crearInterfase is meant to run once per dialog.
       addWindowListener(new WinDiaEventos());
       
       // Assigns the static field through this, so every open dialog switches to this language for
       // button dispatch.
       this.idxIdioma = idxIdioma;
       // The caller's arrays are kept, not copied: completarPanel writes normalized values back
       // into parObjetos, so the caller sees those changes.
       this.objetos          = objetos;
       this.nomObjetos       = nombreObjetos;
       this.parObjetos       = parObjetos;
       this.objRelacionados  = objRelacionados;
       this.objAcciones      = objAcciones;
       this.parGenerales     = parGenerales;
       // Each new interface starts outside add mode.
       this.agrega           = false;
       // parGenerales must have at least four entries and [3] must hold an integer; otherwise the
       // exception escapes before any panel is built.
       this.indiceAgrega     = Integer.parseInt(parGenerales[3]);
                           
       JPanel         pO=null, pC=null;
       GridBagLayout  gO=null, gC=null;
       GridBagConstraints rO=null, rC =null;
       // Button font for the East and South bars, taken from the static settings now.
       Font fBoton    = new Font(FUENTE,ESTILO,tamanoBoton);
       
       int pan, obj;
       
       
       //-------------------------------------------------- Contamos objetos --------
       for(pan=0; pan<4; pan++)
         for(obj=0; objetos[pan][obj]!=0; obj++)
            switch(objetos[pan][obj])
            {
              // Counts every type in all four panels, row by row until the 0 terminator. Types
              // that share an array are counted together; OBJSOLAPA and OBJFINSOLAPAS match no
              // case and are not counted, since they create no stored component.
              case OBJLABEL:     // Label
              case OBJIMAGEN:
                   cantLabel[pan]++;
                 break;
              // Text and numeric fields share one count because they share txtCaja.
              case OBJTXT:     // Texto
              case OBJTXT_INT:
                   cantTxt[pan]++;
                 break;
              case OBJTXT_PASS:     // Password
                   cantPass[pan]++;
                 break;
              case OBJFORTXT:     // Texto Formateado
                   cantForTxt[pan]++;
                 break;
              case OBJTXTAREA:     // Area de texto
                   cantTxtArea[pan]++;
                 break;
              case OBJCBOBOX:     // Combo Box
                   cantCbo[pan]++;
                 break;
              // All three table kinds add to cantTabla, which sizes both tabla and tableModel.
              case OBJTABLA:     // Tabla
              case OBJTABLA_SIMPLE:
              case OBJTABLA_ORD:
                   cantTabla[pan]++;
                 break;
              case OBJCHECKBOX:    // ChecksBox
                   cantCheck[pan]++;
                 break;
              case OBJCORREDERA:    // Corredera
                   cantCorredera[pan]++;
                 break;
              case OBJBOTON:    // Boton en Panel
                   cantBoton[pan]++;
                 break;
              case OBJARBOL:    // Hoja
                   cantArbol[pan]++;
                 break;
              case OBJBOTONERA:    // Botonera
                   cantBotonera[pan]++;
                 break;
              case OBJOPCIONES:    // Opciones
                   cantOpciones[pan]++;
                 break;
              case OBJPANEL:    // JPanel
                   cantJPanel[pan]++;
                 break;
              // Only the tab container is counted; its pages live in no array.
              case OBJSOLAPAS:    // Solapas
                   cantSolapa[pan]++;
                 break;
              case OBJTXT_DATE:    // Texto con calendario
                   cantTxtDate[pan]++;
                 break;
              case OBJTABLA_ARBOL:    // TablaArbol
                   cantTablaArbol[pan]++;
                 break;
              case OBJTABLA_NUEVA:    // TablaNueva
                   cantTablaNueva[pan]++;
                 break;
            }
            
       // Los arreglos se dimensionan segun la mayor cantidad de los paneles oeste y central
       pan=2;
       // Example: West with 2 labels and Center with 5 gives new GuiLabel[4][5]. Entries beyond a
       // panel's own count stay null.
       this.lblEtiqueta        = new GuiLabel[4][Math.max(cantLabel[1], cantLabel[pan])];
       this.txtCaja            = new GuiTextField[4][Math.max(cantTxt[1], cantTxt[pan])];
       this.txtPassword        = new GuiPasswordField[4][Math.max(cantPass[1], cantPass[pan])];
       this.txtCajaFormateada  = new GuiFormattedTextField[4][Math.max(cantForTxt[1], cantForTxt[pan])];
       this.txtArea            = new GuiTextArea[4][Math.max(cantTxtArea[1], cantTxtArea[pan])];
       this.cboBox             = new GuiCombo[4][Math.max(cantCbo[1], cantCbo[pan])];
       this.tabla              = new GuiTabla[4][Math.max(cantTabla[1], cantTabla[pan])];
       this.tableModel         = new GuiTableModel[4][Math.max(cantTabla[1], cantTabla[pan])];
       this.check              = new GuiCheckBox[4][Math.max(cantCheck[1], cantCheck[pan])];
       this.corredera          = new GuiCorredera[4][Math.max(cantCorredera[1], cantCorredera[pan])];
       this.boton              = new GuiBoton[4][Math.max(cantBoton[1], cantBoton[pan])];
       this.arbol              = new GuiArbolDinamico[4][Math.max(cantArbol[1], cantArbol[pan])];
       this.botonera           = new GuiBotonera[4][Math.max(cantBotonera[1], cantBotonera[pan])];
       this.opciones           = new GuiRadioButton[4][Math.max(cantOpciones[1], cantOpciones[pan])];
       this.jpanel             = new GuiPanelLibre[4][Math.max(cantJPanel[1], cantJPanel[pan])];
       this.solapa             = new GuiSolapa[4][Math.max(cantSolapa[1], cantSolapa[pan])];
       this.txtDate            = new GuiTextFieldCalendario[4][Math.max(cantTxtDate[1], cantTxtDate[pan])];  
       this.tablaArbol         = new TablaArbol[4][Math.max(cantTablaArbol[1], cantTablaArbol[pan])];  
       this.tablaNueva         = new Tabla[4][Math.max(cantTablaNueva[1], cantTablaNueva[pan])]; 
       
       // COMPLETAR PANELES OESTE Y CENTRO
       completarPanel(1, "West", pO, gO, rO);
       // The West and Center panels are filled before the East and South ones. Their counts
       // decide the array widths above, so those widths must already be set when completarPanel
       // runs.
       completarPanel(2, "Center", pC, gC, rC);
                               
    // AGREGAR COMPONENTES AL PANEL ESTE
     pan   =3; //ESTE
     // East bar. It is created for every button code, but only ABM puts buttons into it, so for
     // other codes it is an empty panel.
     JPanel        pE =new JPanel(new GridBagLayout());
     GridBagConstraints     rE =new GridBagConstraints();
     // The content pane uses BorderLayout, which keeps one component per region, so this replaces
     // anything already in East.
     getContentPane().add("East", pE);
     // Four columns wide, so Guardar and Cancelar each span the row of four navigation buttons
     // placed below them.
     rE.gridwidth =4;
     rE.gridheight=1;
     rE.gridx     =0;
     rE.gridy     =0;
     rE.insets    =new Insets(5,0,5,0);
     // colores row 3 supplies the East bar's background, and the text and button colours used
     // below.
     pE.setBackground(colores[pan][0]);
     pE.setFont(new Font(FUENTE,ESTILO,tamanoLetra));
     pE.setBorder(new EmptyBorder(0, 10, 0, 10));
     
     // parGenerales[1] must hold an integer; the same value is parsed again at every later switch
     // and in every event branch.
     switch(Integer.parseInt(parGenerales[1])){
        case ABM:
               // Guardar starts disabled; Agregar enables it, and Guardar or Cancelar disable it
               // again.
               pE.add(this.cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]), rE);
               this.cmdGua.setForeground(colores[pan][1]);
               this.cmdGua.setBackground(colores[pan][2]);
               this.cmdGua.setFont(fBoton);
               this.cmdGua.addActionListener(this);
               this.cmdGua.addKeyListener(this);
               this.cmdGua.setEnabled(false);
               // Mnemonic letters follow the label language: Alt+G in Spanish, Alt+S in English
               // and Portuguese.
               if     (idxIdioma==0)
                  this.cmdGua.setMnemonic ('G');
               else if(idxIdioma==1)
                  this.cmdGua.setMnemonic ('S');
               else if(idxIdioma==2)
                  this.cmdGua.setMnemonic ('S');
                  
               // Cancelar goes one row below Guardar.
               rE.gridy++;
               pE.add(this.cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), rE);
               this.cmdCan.setForeground(colores[pan][1]);
               this.cmdCan.setBackground(colores[pan][2]);
               this.cmdCan.setFont(fBoton);
               this.cmdCan.addActionListener(this);
               this.cmdCan.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==1)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==2)
                  this.cmdCan.setMnemonic ('C');
                  
               // From here each navigation button takes one column with a 1 pixel gap at each
               // side.
               rE.gridwidth =1; 
               rE.insets.left  =1;
               rE.insets.right =1;
               // Navigation buttons are forced to 20 by 20 pixels.
               int  anchoAltoBoton = 20;
               // inicio
               rE.gridx=0;
               // All four navigation buttons share the next row, columns 0 to 3.
               rE.gridy++;
               // The text "|<" is also the action command actionPerformed matches; it runs East
               // action row 2, and "<", ">" and ">|" run rows 3, 4 and 5.
               pE.add(this.cmdInicio=new GuiBoton("|<"), rE);
               this.cmdInicio.setForeground(colores[pan][1]);
               this.cmdInicio.setBackground(colores[pan][2]);
               // Fixed Verdana size 10, not the static font settings.
               this.cmdInicio.setFont(new Font("Verdana",ESTILO,10));
               this.cmdInicio.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
               this.cmdInicio.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
               this.cmdInicio.addActionListener(this);
               this.cmdInicio.addKeyListener(this);
               // anterior
               rE.gridx++;
               // Dispatched on the text "<", which runs East action row 3.
               pE.add(this.cmdAnterior=new GuiBoton("<"), rE);
               this.cmdAnterior.setForeground(colores[pan][1]);
               this.cmdAnterior.setBackground(colores[pan][2]);
               this.cmdAnterior.setFont(new Font("Verdana",ESTILO,10));
               this.cmdAnterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
               this.cmdAnterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
               this.cmdAnterior.addActionListener(this);
               this.cmdAnterior.addKeyListener(this);
               // posterior
               rE.gridx++;
               // Dispatched on the text ">", which runs East action row 4.
               pE.add(this.cmdPosterior=new GuiBoton(">"), rE);
               this.cmdPosterior.setForeground(colores[pan][1]);
               this.cmdPosterior.setBackground(colores[pan][2]);
               this.cmdPosterior.setFont(new Font("Verdana",ESTILO,10));
               this.cmdPosterior.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
               this.cmdPosterior.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
               this.cmdPosterior.addActionListener(this);
               this.cmdPosterior.addKeyListener(this);
               // fin
               rE.gridx++;
               // Dispatched on the text ">|", which runs East action row 5.
               pE.add(this.cmdFin=new GuiBoton(">|"), rE);
               this.cmdFin.setForeground(colores[pan][1]);
               this.cmdFin.setBackground(colores[pan][2]);
               this.cmdFin.setFont(new Font("Verdana",ESTILO,10));
               this.cmdFin.setBorder(BorderFactory.createLineBorder(Color.DARK_GRAY));
               this.cmdFin.setPreferredSize(new Dimension(anchoAltoBoton,anchoAltoBoton));
               this.cmdFin.addActionListener(this);
               this.cmdFin.addKeyListener(this);
               break;
     }//fin switch
 
    // ESPACIO NORTE &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
     pan   =4; //NORTE
     // North holds an empty panel whose 10 pixel top border adds space above the content; pan 4
     // picks the last colores row.
     JPanel         pN  =new JPanel(new GridBagLayout());
     GridBagConstraints  rN  =new GridBagConstraints();
     getContentPane().add("North", pN);
     pN.setBackground(colores[pan][0]);
     pN.setBorder(new EmptyBorder(10, 0, 0, 0));
    
    //--------------- SUR &&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&&
     pan   =4; //SUR
     // South bar for the buttons of every code; with ABM it holds the buttons that are not in the
     // East bar. It also uses colores row 4.
     JPanel         pS  =new JPanel(new GridBagLayout());
     GridBagConstraints  rS  =new GridBagConstraints();
     getContentPane().add("South", pS);
     // Buttons go left to right in one row: each next button moves gridx by one.
     rS.gridwidth =1;
     rS.gridheight=1;
     rS.gridx     =0;
     rS.gridy     =0;
     rS.insets    =new Insets(10,8,10,8);
     pS.setBackground(colores[pan][0]);
     pS.setFont(new Font(FUENTE,ESTILO,tamanoLetra));
     pS.setBorder(new EmptyBorder(5, 5, 5, 5));

 // AGREGAR COMPONENTES AL PANEL SUR
    switch(Integer.parseInt(parGenerales[1])){ //segun se agregaran tal cual aparece
         // ACEPTAR builds only Aceptar; actionPerformed closes the dialog for this code without
         // any handler, and no action row is resolved for it.
         case ACEPTAR:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0) 
                  this.cmdAce.setMnemonic('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic('A');
               break;
         // Rows used: Aceptar 0 and Salir 1. Aceptar runs its handler and leaves the dialog open;
         // Salir closes it.
         case ACEPTAR_SALIR:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');
                  
               // Salir takes the next column.
               rS.gridx++;                  
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               if     (idxIdioma==0) 
                  this.cmdSal.setMnemonic('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic('S');
               break;
         // Rows used: Aceptar 0, Salir 1. Ayuda opens the help page from parGenerales[4] and has
         // no action row.
         case ACEPTAR_AYUDA_SALIR:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');

               // Ayuda uses Alt+Y in Spanish and Portuguese and Alt+H in English.
               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         // Rows used: Aceptar 0, Cancelar 1, Salir 2; Ayuda has none.
         case ACEPTAR_CANCELAR_AYUDA_SALIR:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');
                  
               rS.gridx++;
               pS.add(this.cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), rS);
               this.cmdCan.setForeground(colores[pan][1]);
               this.cmdCan.setBackground(colores[pan][2]);
               this.cmdCan.setFont(fBoton);
               this.cmdCan.addActionListener(this);
               this.cmdCan.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==1)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==2)
                  this.cmdCan.setMnemonic ('C');
                  
               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         // Rows used: Aceptar 0, Eliminar 1, Salir 2; after Eliminar's handler the whole interface
         // is cleared.
         case ACEPTAR_ELIMINAR_AYUDA_SALIR:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');
                  
               rS.gridx++;
               pS.add(this.cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]), rS);
               this.cmdEli.setForeground(colores[pan][1]);
               this.cmdEli.setBackground(colores[pan][2]);
               this.cmdEli.setFont(fBoton);
               this.cmdEli.addActionListener(this);
               this.cmdEli.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdEli.setMnemonic ('E');
               else if(idxIdioma==1)
                  this.cmdEli.setMnemonic ('D');
               else if(idxIdioma==2)
                  this.cmdEli.setMnemonic ('E');
               
               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         // Rows used: Guardar 0, Eliminar 1, Cancelar 2, Salir 3; Ayuda has none.
         case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
               pS.add(this.cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]), rS);
               this.cmdGua.setForeground(colores[pan][1]);
               this.cmdGua.setBackground(colores[pan][2]);
               this.cmdGua.setFont(fBoton);
               this.cmdGua.addActionListener(this);
               this.cmdGua.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdGua.setMnemonic ('G');
               else if(idxIdioma==1)
                  this.cmdGua.setMnemonic ('S');
               else if(idxIdioma==2)
                  this.cmdGua.setMnemonic ('S');
                  
               rS.gridx++;
               pS.add(this.cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]), rS);
               this.cmdEli.setForeground(colores[pan][1]);
               this.cmdEli.setBackground(colores[pan][2]);
               this.cmdEli.setFont(fBoton);
               this.cmdEli.addActionListener(this);
               this.cmdEli.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdEli.setMnemonic ('E');
               else if(idxIdioma==1)
                  this.cmdEli.setMnemonic ('D');
               else if(idxIdioma==2)
                  this.cmdEli.setMnemonic ('E');
               
               rS.gridx++;  
               pS.add(this.cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), rS);
               this.cmdCan.setForeground(colores[pan][1]);
               this.cmdCan.setBackground(colores[pan][2]);
               this.cmdCan.setFont(fBoton);
               this.cmdCan.addActionListener(this);
               this.cmdCan.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==1)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==2)
                  this.cmdCan.setMnemonic ('C');

               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                         
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         // Rows used: Guardar 0, Importar 1, Cancelar 2, Salir 3; Ayuda has none.
         case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
               pS.add(this.cmdGua=new GuiBoton(BOT_GUI[5][idxIdioma]), rS);
               this.cmdGua.setForeground(colores[pan][1]);
               this.cmdGua.setBackground(colores[pan][2]);
               this.cmdGua.setFont(fBoton);
               this.cmdGua.addActionListener(this);
               this.cmdGua.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdGua.setMnemonic ('G');
               else if(idxIdioma==1)
                  this.cmdGua.setMnemonic ('S');
               else if(idxIdioma==2)
                  this.cmdGua.setMnemonic ('S');
                  
               rS.gridx++;
               pS.add(this.cmdImport=new GuiBoton(BOT_GUI[9][idxIdioma]), rS);
               this.cmdImport.setForeground(colores[pan][1]);
               this.cmdImport.setBackground(colores[pan][2]);
               this.cmdImport.setFont(fBoton);
               this.cmdImport.addActionListener(this);
               this.cmdImport.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdImport.setMnemonic ('I');
               else if(idxIdioma==1)
                  this.cmdImport.setMnemonic ('I');
               else if(idxIdioma==2)
                  this.cmdImport.setMnemonic ('I');
               
               rS.gridx++;  
               pS.add(this.cmdCan=new GuiBoton(BOT_GUI[6][idxIdioma]), rS);
               this.cmdCan.setForeground(colores[pan][1]);
               this.cmdCan.setBackground(colores[pan][2]);
               this.cmdCan.setFont(fBoton);
               this.cmdCan.addActionListener(this);
               this.cmdCan.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==1)
                  this.cmdCan.setMnemonic ('C');
               else if(idxIdioma==2)
                  this.cmdCan.setMnemonic ('C');

               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                         
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         // Rows used: Imprimir 0, Salir 1.
         case IMPRIMIR_AYUDA_SALIR:
               pS.add(this.cmdImp=new GuiBoton(BOT_GUI[12][idxIdioma]), rS);
               this.cmdImp.setForeground(colores[pan][1]);
               this.cmdImp.setBackground(colores[pan][2]);
               this.cmdImp.setFont(fBoton);
               this.cmdImp.addActionListener(this);
               this.cmdImp.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdImp.setMnemonic ('I');
               else if(idxIdioma==1)
                  this.cmdImp.setMnemonic ('P');
               else if(idxIdioma==2)
                  this.cmdImp.setMnemonic ('I');
               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         case ABM:
               pS.add(this.cmdAgr=new GuiBoton(BOT_GUI[1][idxIdioma]), rS);
               this.cmdAgr.setForeground(colores[pan][1]);
               this.cmdAgr.setBackground(colores[pan][2]);
               this.cmdAgr.setFont(fBoton);
               this.cmdAgr.addActionListener(this);
               this.cmdAgr.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAgr.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAgr.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAgr.setMnemonic ('A');
                  
               rS.gridx++;
               pS.add(this.cmdMod=new GuiBoton(BOT_GUI[2][idxIdioma]), rS);
               this.cmdMod.setForeground(colores[pan][1]);
               this.cmdMod.setBackground(colores[pan][2]);
               this.cmdMod.setFont(fBoton);
               // Modificar starts disabled; a navigation button, or focus leaving a Center text
               // field outside add mode, enables it together with Eliminar.
               this.cmdMod.setEnabled(false);
               this.cmdMod.addActionListener(this);
               this.cmdMod.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdMod.setMnemonic ('M');
               else if(idxIdioma==1)
                  this.cmdMod.setMnemonic ('M');
               else if(idxIdioma==2)
                  this.cmdMod.setMnemonic ('M');
               
               rS.gridx++;
               pS.add(this.cmdEli=new GuiBoton(BOT_GUI[3][idxIdioma]), rS);
               this.cmdEli.setForeground(colores[pan][1]);
               this.cmdEli.setBackground(colores[pan][2]);
               this.cmdEli.setFont(fBoton);
               // Eliminar starts disabled and is enabled together with Modificar.
               this.cmdEli.setEnabled(false);
               this.cmdEli.addActionListener(this);
               this.cmdEli.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdEli.setMnemonic ('E');
               else if(idxIdioma==1)
                  this.cmdEli.setMnemonic ('D');
               else if(idxIdioma==2)
                  this.cmdEli.setMnemonic ('E');
               
               rS.gridx++;  
               pS.add(this.cmdTod=new GuiBoton(BOT_GUI[4][idxIdioma]), rS);
               this.cmdTod.setForeground(colores[pan][1]);
               this.cmdTod.setBackground(colores[pan][2]);
               this.cmdTod.setFont(fBoton);
               this.cmdTod.addActionListener(this);
               this.cmdTod.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdTod.setMnemonic ('T');
               else if(idxIdioma==1)
                  this.cmdTod.setMnemonic ('l');
               else if(idxIdioma==2)
                  this.cmdTod.setMnemonic ('T');

               rS.gridx++;
               pS.add(this.cmdAyu=new GuiBoton(BOT_GUI[7][idxIdioma]), rS);
               this.cmdAyu.setForeground(colores[pan][1]);
               this.cmdAyu.setBackground(colores[pan][2]);
               this.cmdAyu.setFont(fBoton);
               this.cmdAyu.addActionListener(this);
               this.cmdAyu.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAyu.setMnemonic ('y');
               else if(idxIdioma==1)
                  this.cmdAyu.setMnemonic ('H');
               else if(idxIdioma==2)
                  this.cmdAyu.setMnemonic ('y');
                         
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         // Rows used: Si 0, No 1; neither button closes the dialog by itself.
         case SI_NO:
               pS.add(this.cmdSi=new GuiBoton(BOT_GUI[10][idxIdioma]), rS);
               this.cmdSi.setForeground(colores[pan][1]);
               this.cmdSi.setBackground(colores[pan][2]);
               this.cmdSi.setFont(fBoton);
               this.cmdSi.addActionListener(this);
               this.cmdSi.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSi.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSi.setMnemonic ('Y');
               else if(idxIdioma==2)
                  this.cmdSi.setMnemonic ('S');
                  
               rS.gridx++;
               pS.add(this.cmdNo=new GuiBoton(BOT_GUI[11][idxIdioma]), rS);
               this.cmdNo.setForeground(colores[pan][1]);
               this.cmdNo.setBackground(colores[pan][2]);
               this.cmdNo.setFont(fBoton);
               this.cmdNo.addActionListener(this);
               this.cmdNo.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdNo.setMnemonic ('N');
               else if(idxIdioma==1)
                  this.cmdNo.setMnemonic ('N');
               else if(idxIdioma==2)
                  this.cmdNo.setMnemonic ('N');
               break;
            // Rows used: Siguiente 0, Salir 1.
            case SIGUIENTE_SALIR:
               pS.add(this.cmdSig=new GuiBoton(BOT_GUI[13][idxIdioma]), rS);
               this.cmdSig.setForeground(colores[pan][1]);
               this.cmdSig.setBackground(colores[pan][2]);
               this.cmdSig.setFont(fBoton);
               this.cmdSig.addActionListener(this);
               this.cmdSig.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSig.setMnemonic ('i');
               else if(idxIdioma==1)
                  this.cmdSig.setMnemonic ('N');
               else if(idxIdioma==2)
                  this.cmdSig.setMnemonic ('i');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
            // Rows used: Aceptar 0, Imprimir 1, Salir 2.
            case ACEPTAR_IMPRIMIR_SALIR:
               pS.add(this.cmdAce=new GuiBoton(BOT_GUI[0][idxIdioma]), rS);
               this.cmdAce.setForeground(colores[pan][1]);
               this.cmdAce.setBackground(colores[pan][2]);
               this.cmdAce.setFont(fBoton);
               this.cmdAce.addActionListener(this);
               this.cmdAce.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==1)
                  this.cmdAce.setMnemonic ('A');
               else if(idxIdioma==2)
                  this.cmdAce.setMnemonic ('A');
                  
               rS.gridx++;
               pS.add(this.cmdImp=new GuiBoton(BOT_GUI[12][idxIdioma]), rS);
               this.cmdImp.setForeground(colores[pan][1]);
               this.cmdImp.setBackground(colores[pan][2]);
               this.cmdImp.setFont(fBoton);
               this.cmdImp.addActionListener(this);
               this.cmdImp.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdImp.setMnemonic ('I');
               else if(idxIdioma==1)
                  this.cmdImp.setMnemonic ('P');
               else if(idxIdioma==2)
                  this.cmdImp.setMnemonic ('I');
                  
               rS.gridx++;
               pS.add(this.cmdSal=new GuiBoton(BOT_GUI[8][idxIdioma]), rS);
               this.cmdSal.setForeground(colores[pan][1]);
               this.cmdSal.setBackground(colores[pan][2]);
               this.cmdSal.setFont(fBoton);
               this.cmdSal.addActionListener(this);
               this.cmdSal.addKeyListener(this);
               if     (idxIdioma==0)
                  this.cmdSal.setMnemonic ('S');
               else if(idxIdioma==1)
                  this.cmdSal.setMnemonic ('E');
               else if(idxIdioma==2)
                  this.cmdSal.setMnemonic ('S');
               break;
         }
//--- BUSCAR METODOS DE ACCION DE LOS PANELES (por reflexion)
      try
      {
        // First pass resolves the component handlers of panels 0 to 3, one row per component that
        // takes an action row, in objetos order.
        for (pan=0; pan<4; pan++)
        {
          // The upper bound is the combined count of text fields, passwords, combos, checks,
          // sliders, tables, date fields, tree tables and new tables in this panel. It assumes objAcciones[pan] lists action rows in
          // that combined order, one per such component. If objAcciones[pan] has fewer rows, the
          // index error falls through to the general catch at the end, and the remaining lookups
          // are skipped.
          for(int j=0; j < cantTxt[pan]+cantPass[pan]+cantCbo[pan]+cantCheck[pan]+cantCorredera[pan]+cantTabla[pan]+cantTxtDate[pan]+cantTablaArbol[pan]+cantTablaNueva[pan]; j++)
          {
              // A row needs non-empty class and method names; an empty string marks no handler and
              // leaves the slot null. A null row is skipped, but a null name inside a row throws
              // and ends every remaining lookup.
              if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0){
                try{
                    // NoSuchMethodException is caught for this row only. ClassNotFoundException
                    // reaches the outer catch and stops every later lookup, the button rows
                    // included.
                    metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                    // A second, optional handler sits at [3] (class) and [4] (method) when the row
                    // has more than four entries. It is stored in metodo2 using the same indexes.
                    if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j].length>4 && objAcciones[pan][j][3].length()>0 && objAcciones[pan][j][4].length()>0){
                        // The second handler needs the same (GuiGenerica, int, String) signature
                        // as the first.
                        metodo2[pan][j] = Class.forName(objAcciones[pan][j][3]).getDeclaredMethod(objAcciones[pan][j][4], argumentos);
                    }
                }catch (java.lang.NoSuchMethodException e){} //ignora mientras no encuentre el metodo
              }
          }
        }
            
//--- COMPLETAR BOTONES 
        pan=3;
          // ABM's East buttons use panel 3 rows in this order: Guardar 0, Cancelar 1, then |< 2, <
          // 3, > 4 and >| 5.
          switch(Integer.parseInt(parGenerales[1]))
          { 
            case ABM:
               try
               {
                   // One try covers all six rows, so the first failure leaves the later East rows
                   // unresolved and prints a single message.
                   for(int j=0; j < 6; j++) 
                   {
                       if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                   }
               }catch (Exception ex)
                    {
                     System.out.println("Faltan definir metodos en botones");
                    }
                                break;
          }//fin switch botonera
           
//--- COMPLETAR BOTONERA 
        pan=4;
          // South buttons use panel 4 rows; the loop bound is the number of buttons that take a
          // row under each code.
          switch(Integer.parseInt(parGenerales[1]))
          { 
            // Two rows: Aceptar or Siguiente at 0, Salir at 1.
            case ACEPTAR_SALIR: case SIGUIENTE_SALIR:
               for(int j=0; j < 2; j++) if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                               break;
            // Two rows: Ayuda takes none, so these codes resolve rows 0 and 1 only.
            case ACEPTAR_AYUDA_SALIR: case IMPRIMIR_AYUDA_SALIR: case SI_NO:
               for(int j=0; j < 2; j++) if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                               break; 
            // Three rows: Aceptar 0, then Cancelar, Eliminar or Imprimir 1, then Salir 2.
            case ACEPTAR_CANCELAR_AYUDA_SALIR: case ACEPTAR_ELIMINAR_AYUDA_SALIR: case ACEPTAR_IMPRIMIR_SALIR:
               for(int j=0; j < 3; j++) if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                               break;
            // Four rows: Guardar 0, Eliminar or Importar 1, Cancelar 2, Salir 3.
            case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR: case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR: 
               for(int j=0; j < 4; j++) if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                               break; 
            // Five rows, each in its own try, so one missing ABM handler does not stop the rest.
            // ACEPTAR and SIN_BOTONES resolve nothing here.
            case ABM: 
               for(int j=0; j < 5; j++)
                 try{ if(objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][j]!=null && objAcciones[pan][j][0].length()>0 && objAcciones[pan][j][1].length()>0)
                            metodo[pan][j] = Class.forName(objAcciones[pan][j][0]).getDeclaredMethod(objAcciones[pan][j][1], argumentos);
                 }catch (Exception ex){}
            break;
          }//fin switch botonera
     
      } catch (ClassNotFoundException ex)
      {
          // Lookups stop at the first unknown class, but the dialog is still sized and shown.
          System.out.println("ex: "+ex+": "+ex.getMessage());
      } catch (NoSuchMethodException ex)
      {
          System.out.println("ex: "+ex+": "+ex.getMessage());
      }catch (Exception ex){
         ex.printStackTrace();
      }       
      
    // Definimos tamaño y mostramos
      setResizable(false);
      // pack sizes the dialog to its components' preferred sizes, so the size used for centring is
      // known.
      this.pack();
      // PARA QUE SE MUETRE CENTRADO 
      Dimension winDim = Toolkit.getDefaultToolkit().getScreenSize();
      Dimension diaDim = this.getSize();
      Dimension ventana= new Dimension(100, 100);
      // Centring example: a 1366 by 768 screen and a 400 by 300 dialog give (1366 - 400) / 2 = 483
      // and (768 - 300) / 2 = 234.
      ventana.width    = (winDim.width - diaDim.width)/2;
      ventana.height   = (winDim.height- diaDim.height)/2;
      setLocation(ventana.width, ventana.height);      
      // For a modal dialog this call blocks until it is closed, so the constructor returns only
      // then.
      setVisible(true);
    } 

  /**
   * p, g and r are reassigned here, so the caller's variables stay unchanged and the new panel is
   * reachable only through the content pane. pan 1 builds the West panel and pan 2 the Center
   * panel.
   */
  private void completarPanel(int pan, String ubicacion, JPanel p, GridBagLayout g, GridBagConstraints r)
  {
    // Each call adds a new panel with its own GridBagLayout to the named BorderLayout region.
    getContentPane().add(ubicacion,p = new JPanel(g = new GridBagLayout()));
    p.setFont(new Font(FUENTE, ESTILO, tamanoLetra));
    r = new GridBagConstraints();
    r.gridwidth = 1;
    r.gridheight = 1;
    r.gridx = 0;
    r.gridy = 0;
    r.insets = new Insets(2,4,2,4);
    r.fill = GridBagConstraints.NONE;
    r.anchor = GridBagConstraints.WEST;
    // West and Center both use colores row 2 for the background. Labels, text areas, buttons,
    // trees and botoneras also take their text colour from row 2, while checkboxes, sliders and
    // option groups use the row of their own panel.
    p.setBackground(colores[2][0]);
    // Only the West panel gets a 10 pixel left margin.
    if (ubicacion.equals("West")) p.setBorder(new EmptyBorder(0,10,0,0));
    // Per-type counters give each new component its index in that type's array for this panel; the
    // accessors use the same indexes, counted in objetos order.
    int objRel, obj, labelPanel, txtPanel, datePanel, passPanel, forTxtPanel, txtAreaPanel, cboPanel, tablaPanel,tablaArbolPanel, checkPanel,
        correderaPanel, botoneraPanel,botonPanel, arbolPanel, opcionesPanel, jpanelPanel, solapaPanel, tablaNuevaPanel;
    objRel = obj = labelPanel = txtPanel = datePanel = passPanel = forTxtPanel = txtAreaPanel = cboPanel = 
    tablaPanel = tablaArbolPanel = checkPanel = correderaPanel = botoneraPanel = botonPanel = arbolPanel = 
    opcionesPanel = jpanelPanel = solapaPanel = tablaNuevaPanel = 0;
    // idxSolapa counts tab starts in the latest tab container and becomes the insert position of each tab. It
    // starts at -1 so the first tab goes in at index 0.
    int idxSolapa = -1;
    // An empty name means components go to p; a non-empty one means a tab page is open and they go
    // to panelSolapa.
    String nomSolapa = "";
    JPanel panelSolapa = null;
    // Number of components the open page expects, from its OBJSOLAPA entry [6], and how many it
    // has received. Only some adds raise the count: a table counts once, for its scroll pane, and
    // password and formatted fields go to p directly and never count.
    int max_obj_solapa = 0;
    int cant_obj_solapa = 0;
    // Index into objAcciones[pan]. It advances for text, numeric, date, password, combo, checkbox,
    // slider and all table fields, whether or not they have a handler, which is the same set the
    // reflection loop and the event lookups count.
    int idxEvento = 0;
    
    // The first exception stops the whole panel: earlier components stay, later ones are never
    // built, an Error! box appears and the failing indexes are printed.
    try{
    // Each pass builds one component; the row must end with 0.
    while(objetos[pan][obj] != 0)
    {
      // Font, style, size, visibility and enabled state restart from the defaults for every
      // component and may be overridden by its optional entries.
      String fuenteObjeto = FUENTE;
      int estiloObjeto = ESTILO;
      int alturaObjeto = tamanoLetra;
      boolean estaVisible = true;
      boolean estaHabilitado = true;
      // Entry [4] must be non-null for every component, tab markers included, or the panel stops
      // here.
      if (parObjetos[pan][obj][4].equals(OBJNOVISIBLE))
        estaVisible = false;
      else if (parObjetos[pan][obj][4].equals(OBJDISABLED))
        estaHabilitado = false;

      // All four grid entries must parse as integers; a NumberFormatException here ends the panel
      // through the outer catch.
      r.gridx = Integer.parseInt(parObjetos[pan][obj][0]);
      r.gridy = Integer.parseInt(parObjetos[pan][obj][1]);
      r.gridwidth = Integer.parseInt(parObjetos[pan][obj][2]);
      r.gridheight = Integer.parseInt(parObjetos[pan][obj][3]);

      switch(objetos[pan][obj])
      {
        // Label: [5] is the text, right aligned; optional [6] font name, [7] style and [8] size.
        case OBJLABEL: // etiqueta
        {
          lblEtiqueta[pan][labelPanel] = new GuiLabel(parObjetos[pan][obj][5],JLabel.RIGHT );
          // A names row shorter than the codes throws here, which only prints a note; the label is
          // still added.
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], labelPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto label " + labelPanel);
          }
          // Inside an open tab page the label goes on the page and counts toward the page's
          // expected total.
          if (nomSolapa.length() == 0)
            p.add(lblEtiqueta[pan][labelPanel], r);
          else
          {
            panelSolapa.add(lblEtiqueta[pan][labelPanel], r);
            cant_obj_solapa++;
          }
          // Missing trailing entries are caught as ArrayIndexOutOfBoundsException and keep the
          // defaults; a null entry also keeps its default.
          try {
            if      (parObjetos[pan][obj][6] != null) fuenteObjeto = parObjetos[pan][obj][6];
            // Only the exact strings PLAIN and BOLD change the style.
            if      (parObjetos[pan][obj][7] != null && parObjetos[pan][obj][7].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][7] != null && parObjetos[pan][obj][7].equals("BOLD")) estiloObjeto = Font.BOLD;
            // A non-numeric size throws NumberFormatException, which this catch does not handle,
            // so it ends the panel.
            if      (parObjetos[pan][obj][8] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][8]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          lblEtiqueta[pan][labelPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          // Text colour comes from colores row 2 whatever panel the label is in.
          lblEtiqueta[pan][labelPanel].setForeground(colores[2][1]);
          lblEtiqueta[pan][labelPanel].setVisible(estaVisible);
          lblEtiqueta[pan][labelPanel].setEnabled(estaHabilitado);
          ++labelPanel;
          break;
        }
        // Text field: [5] and [6] go to GuiTextField with [7] as a number; optional font entries
        // are [8] to [10].
        case OBJTXT: // caja de texto
        {
          // validarInteger is called with "0" as second argument and its result is written back
          // into the caller's array before [7] is parsed.
          parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7],"0");
          txtCaja[pan][txtPanel] = new GuiTextField(parObjetos[pan][obj][5],parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7]));
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], txtPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt " + txtPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(txtCaja[pan][txtPanel], r);
          else
          {
            panelSolapa.add(txtCaja[pan][txtPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][8] != null) fuenteObjeto = parObjetos[pan][obj][8];
            if      (parObjetos[pan][obj][9] != null && parObjetos[pan][obj][9].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][9] != null && parObjetos[pan][obj][9].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][10] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          txtCaja[pan][txtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtCaja[pan][txtPanel].setBackground(Color.white);
          txtCaja[pan][txtPanel].setVisible(estaVisible);
          txtCaja[pan][txtPanel].setEnabled(estaHabilitado);
          // The key listener gives Enter, F1, F2, F10 and registered keys their behaviour while
          // this field has focus.
          txtCaja[pan][txtPanel].addKeyListener(this);
          // The focus listener is added only when the row names a class; focusLost then runs the
          // row's first handler with entry [2].
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
            txtCaja[pan][txtPanel].addFocusListener(this);
          // The row index moves even when the field has no handler, so every text field takes one
          // row.
          ++idxEvento;
          ++txtPanel;
          break;
        }
        // Numeric field: [5] and [7] are normalized and written back, [8] and [9] must be
        // integers, and the optional font entries move to [10] to [12].
        case OBJTXT_INT: // caja de texto entera
        {
          // Here validarInteger gets an empty string as second argument, unlike the "0" used for
          // [7].
          parObjetos[pan][obj][5] = UtlGeneral.validarInteger(parObjetos[pan][obj][5],"");
          parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7],"0");
          txtCaja[pan][txtPanel] = new GuiTextField(parObjetos[pan][obj][5],parObjetos[pan][obj][6],
                  Integer.parseInt(parObjetos[pan][obj][7]),Integer.parseInt(parObjetos[pan][obj][8]), Integer.parseInt(parObjetos[pan][obj][9]));
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], txtPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_int " + txtPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(txtCaja[pan][txtPanel], r);
          else
          {
            panelSolapa.add(txtCaja[pan][txtPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][10] != null) fuenteObjeto = parObjetos[pan][obj][10];
            if      (parObjetos[pan][obj][11] != null && parObjetos[pan][obj][11].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][11] != null && parObjetos[pan][obj][11].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][12] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][12]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          txtCaja[pan][txtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtCaja[pan][txtPanel].setBackground(Color.white);
          txtCaja[pan][txtPanel].setVisible(estaVisible);
          txtCaja[pan][txtPanel].setEnabled(estaHabilitado);
          txtCaja[pan][txtPanel].addKeyListener(this);
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
            txtCaja[pan][txtPanel].addFocusListener(this);
          ++idxEvento;
          ++txtPanel;
          break;
        }
        // Date field: [5] to [7] go to GuiTextFieldCalendario; optional font entries [8] to [10].
        case OBJTXT_DATE: // fecha
        {
          txtDate[pan][datePanel] = new GuiTextFieldCalendario(parObjetos[pan][obj][5],parObjetos[pan][obj][6],parObjetos[pan][obj][7]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], datePanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_date " + datePanel);
          }
          if (nomSolapa.length() == 0)
            p.add(txtDate[pan][datePanel], r);
          else
          {
            panelSolapa.add(txtDate[pan][datePanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][8]  != null) fuenteObjeto = parObjetos[pan][obj][8];
            if      (parObjetos[pan][obj][9]  != null && parObjetos[pan][obj][9].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][9]  != null && parObjetos[pan][obj][9].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][10] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          txtDate[pan][datePanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtDate[pan][datePanel].setBackground(Color.white);
          txtDate[pan][datePanel].setVisible(estaVisible);
          txtDate[pan][datePanel].setEnabled(estaHabilitado);
          txtDate[pan][datePanel].addKeyListener(this);
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
            txtDate[pan][datePanel].addFocusListener(this);
          ++idxEvento;
          ++datePanel;
          break;
        }
        // Password field: [5] and [6] plus [7] as a number. It is always added to p, even inside a
        // tab page, and gets no font and no focus listener, yet it still takes an action row.
        case OBJTXT_PASS: // caja de contraseña
        {
          parObjetos[pan][obj][7] = UtlGeneral.validarInteger(parObjetos[pan][obj][7],"0");
          p.add(txtPassword[pan][passPanel] = new GuiPasswordField(parObjetos[pan][obj][5],parObjetos[pan][obj][6], Integer.parseInt(parObjetos[pan][obj][7])), r);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], passPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_pass " + passPanel);
          }
          txtPassword[pan][passPanel].setBackground(Color.white);
          txtPassword[pan][passPanel].setVisible(estaVisible);
          txtPassword[pan][passPanel].setEnabled(estaHabilitado);
          txtPassword[pan][passPanel].addKeyListener(this);
          ++idxEvento;
          ++passPanel;
          break;
        }
        // Formatted field: only [5] is used. It is always added to p and takes no action row.
        case OBJFORTXT: // caja de texto formateada
        {
          p.add(txtCajaFormateada[pan][forTxtPanel] = new GuiFormattedTextField(parObjetos[pan][obj][5]), r);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], forTxtPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_formateado " + forTxtPanel);
          }
          txtCajaFormateada[pan][forTxtPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtCajaFormateada[pan][forTxtPanel].setBackground(Color.white);
          txtCajaFormateada[pan][forTxtPanel].setVisible(estaVisible);
          txtCajaFormateada[pan][forTxtPanel].setEnabled(estaHabilitado);
          ++forTxtPanel;
          break;
        }
        // Text area: [5] text, [6] and [7] as numbers, [8] passed as a string; optional [9] to
        // [11] font and [12] wrap flag. It takes no action row.
        case OBJTXTAREA: // area de texto
        {
          txtArea[pan][txtAreaPanel] = new GuiTextArea(parObjetos[pan][obj][5],Integer.parseInt(parObjetos[pan][obj][6]),
                  Integer.parseInt(parObjetos[pan][obj][7]), parObjetos[pan][obj][8]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], txtAreaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto txt_area " + txtAreaPanel);
          }
          txtArea[pan][txtAreaPanel].setBackground(Color.white);
          txtArea[pan][txtAreaPanel].setVisible(estaVisible);
          txtArea[pan][txtAreaPanel].setEnabled(estaHabilitado);
          JScrollPane scrollPane;
          if (nomSolapa.length() == 0)
          {
            // The area is added, then wrapped in a scroll pane added to the same cell. A component
            // has one parent, so building the scroll pane moves the area into it and only the
            // scroll pane remains in the panel.
            p.add(txtArea[pan][txtAreaPanel], r);
            scrollPane = new JScrollPane(txtArea[pan][txtAreaPanel]);
            p.add(scrollPane, r);
          }
          else
          {
            panelSolapa.add(txtArea[pan][txtAreaPanel], r);
            scrollPane = new JScrollPane(txtArea[pan][txtAreaPanel]);
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          // Scroll bars appear only when the text outgrows the area.
          scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
          scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
          // By default lines wrap at any character; entry [12] can switch to word boundaries.
          txtArea[pan][txtAreaPanel].setLineWrap(true);
          txtArea[pan][txtAreaPanel].setWrapStyleWord(false);
          try {
            if      (parObjetos[pan][obj][9] != null) fuenteObjeto = parObjetos[pan][obj][9];
            if      (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][11] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
            if      (parObjetos[pan][obj][12] != null)
            {
              // new Boolean(String) is true only for "true" in any case, so [12] = "TRUE" turns on
              // both line and word wrapping, and any other text turns both off.
              txtArea[pan][txtAreaPanel].setLineWrap(new Boolean(parObjetos[pan][obj][12]));
              txtArea[pan][txtAreaPanel].setWrapStyleWord(new Boolean(parObjetos[pan][obj][12]));
            }
          } catch (ArrayIndexOutOfBoundsException e) {}
          txtArea[pan][txtAreaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          txtArea[pan][txtAreaPanel].setForeground(colores[2][1]);
          ++txtAreaPanel;
          break;
        }
        // Combo: [5], [6] and the first element of the next objRelacionados entry go to GuiCombo;
        // optional font entries [7] to [9].
        case OBJCBOBOX: // caja desplegable
        {
          // objRelacionados[objRel] must exist and have at least one element.
          cboBox[pan][cboPanel] = new GuiCombo(parObjetos[pan][obj][5],parObjetos[pan][obj][6],objRelacionados[objRel][0]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], cboPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto combo " + cboPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(cboBox[pan][cboPanel], r);
          else
          {
            panelSolapa.add(cboBox[pan][cboPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][7] != null) fuenteObjeto = parObjetos[pan][obj][7];
            if      (parObjetos[pan][obj][8] != null && parObjetos[pan][obj][8].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][8] != null && parObjetos[pan][obj][8].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][9] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][9]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          cboBox[pan][cboPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          cboBox[pan][cboPanel].setBackground(Color.white);
          cboBox[pan][cboPanel].setVisible(estaVisible);
          cboBox[pan][cboPanel].setEnabled(estaHabilitado);
          cboBox[pan][cboPanel].addKeyListener(this);
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
          {
            // The item listener runs the row's first handler on every second item event, through
            // itemStateChanged.
            cboBox[pan][cboPanel].addItemListener(this);
            // The focus listener also needs action entries 3 and 4, so a row of four entries has
            // none.
            if (objAcciones != null &&
                objAcciones[pan] != null &&
                objAcciones[pan][idxEvento] != null &&
                objAcciones[pan][idxEvento].length > 4 &&
                objAcciones[pan][idxEvento][3] != null &&
                objAcciones[pan][idxEvento][3].length() > 0 &&
                objAcciones[pan][idxEvento][4].length() > 0)
              cboBox[pan][cboPanel].addFocusListener(this);
          }
          ++idxEvento;
          ++cboPanel;
          // One objRelacionados entry per combo.
          ++objRel;
          break;
        }
        // Model table: [5] to [7] are numbers for GuiTabla; from [8] come column titles up to a
        // null, then column widths up to a null, then column types up to a null.
        case OBJTABLA: // tabla con modelo
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          int[] anchosColumnas = null;
          Class[] tipos = null;
          boolean existenAnchosFijos = false;
          try
          {
            // Example: titles "Cod", "Nombre", null, widths "50", "200", null, types "INT", "STR",
            // null give two columns of widths 50 and 200 with types Integer and String.
            for (;parObjetos[pan][obj][i] != null; ++i)
              ++cantTitulos;
            anchosColumnas = new int[cantTitulos];
            tipos = new Class[cantTitulos];
            ++i;
            // An empty string in place of the first width means no fixed widths and no types; the
            // columns then keep a null type.
            if (parObjetos[pan][obj][i].length() > 0)
            {
              existenAnchosFijos = true;
              int idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
                ++idxAnchoCol;
              }
              ++i;
              idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                tipos[idxAnchoCol] = String.class;
                String tpoTemp = parObjetos[pan][obj][i];
                // BOO maps to Boolean, INT and DEC to Integer, DATE and any other text to String.
                if (tpoTemp.equalsIgnoreCase("BOO")) tipos[idxAnchoCol] = Boolean.class;
                else if (tpoTemp.equalsIgnoreCase("INT") || tpoTemp.equalsIgnoreCase("DEC") ) tipos[idxAnchoCol] = Integer.class;
                else if (tpoTemp.equalsIgnoreCase("DATE")) tipos[idxAnchoCol] = String.class;
                ++idxAnchoCol;
              }
              if (parObjetos[pan][obj][i] != null) fuenteObjeto = parObjetos[pan][obj][i++];
              if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("PLAIN")) estiloObjeto = Font.PLAIN;
              else if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("BOLD")) estiloObjeto = Font.BOLD;
              ++i;
              if (parObjetos[pan][obj][i] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
            }
          } catch (Exception e) {}
          String[] titulo = new String[cantTitulos];
          boolean[] editable = new boolean[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
            // Editable flags come from the first row of the entry after the data, one String per
            // column, read with new Boolean, so only "true" in any case makes a column editable.
            editable[i] = new Boolean((String)objRelacionados[objRel + 1][0][i]);
          }
          // The model gets this dialog, the titles, the data entry, the flags and the types.
          tableModel[pan][tablaPanel] = new GuiTableModel(this, titulo, objRelacionados[objRel], editable,tipos);
          // The table itself gets the flags entry; [5] to [7] must be numbers.
          tabla[pan][tablaPanel] = new GuiTabla(tableModel[pan][tablaPanel],
                                                               objRelacionados[objRel+1],
                                                               titulo,
                                                               Integer.parseInt(parObjetos[pan][obj][5]),
                                   Integer.parseInt(parObjetos[pan][obj][6]),
                                   Integer.parseInt(parObjetos[pan][obj][7]));
          // Row entries [0] and [1] name the model listener's class and method.
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0 &&
              objAcciones[pan][idxEvento][1].length()>0)
            tableModel[pan][tablaPanel].activarListener(objAcciones[pan][idxEvento][0], objAcciones[pan][idxEvento][1]);
          try
          {
              // Entries [2] and [3] name a click handler; a row of fewer than four entries skips
              // it through the caught index error.
              if (objAcciones != null &&
                  objAcciones[pan] != null &&
                  objAcciones[pan][idxEvento] != null &&
                  objAcciones[pan][idxEvento][2].length()>0 &&
                  objAcciones[pan][idxEvento][3].length()>0)
                tabla[pan][tablaPanel].setearListenerClick(this,objAcciones[pan][idxEvento][2], objAcciones[pan][idxEvento][3]);
          }
          catch(ArrayIndexOutOfBoundsException e){}
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla " + tablaPanel);
          }
          // The table is added, then moved into its scroll pane below, which alone stays in the
          // cell and alone counts toward an open tab page.
          if (nomSolapa.length() == 0)
            p.add(tabla[pan][tablaPanel], r);
          else
            panelSolapa.add(tabla[pan][tablaPanel], r);
          tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tabla[pan][tablaPanel].setBackground(Color.white);
          tabla[pan][tablaPanel].setVisible(estaVisible);
          tabla[pan][tablaPanel].setEnabled(estaHabilitado);
          // The focus listener lets focusLost end a cell edit when the table loses focus.
          tabla[pan][tablaPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
          int idxAnchoCol = 0;
          try{
            while(existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
            {
              tabla[pan][tablaPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
              ++idxAnchoCol;
            }
          }catch(Exception e){}
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          // With auto-resize off the fixed widths stay as given and the scroll pane shows a
          // horizontal bar when the columns are wider than the view.
          tabla[pan][tablaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          tabla[pan][tablaPanel].repaint();
          ++idxEvento;
          ++tablaPanel;
          // Two entries consumed: data and editable flags.
          ++objRel;
          ++objRel;
          break;
        }
        // Simple table: titles from [8] up to a null, data from one objRelacionados entry, no
        // model and no handlers; it still takes an action row.
        case OBJTABLA_SIMPLE: // tabla
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          for (;parObjetos[pan][obj][i] != null; ++i)
          {
            ++cantTitulos;
          }
          String[] titulo = new String[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
          }
          // [5] to [7] must be numbers, as for the other tables.
          tabla[pan][tablaPanel] = new GuiTabla(objRelacionados[objRel],
                                                               titulo,
                                                               Integer.parseInt(parObjetos[pan][obj][5]),
                                   Integer.parseInt(parObjetos[pan][obj][6]),
                                   Integer.parseInt(parObjetos[pan][obj][7]));

          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla " + tablaPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(tabla[pan][tablaPanel], r);
          else
            panelSolapa.add(tabla[pan][tablaPanel], r);
          tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tabla[pan][tablaPanel].setBackground(Color.white);
          tabla[pan][tablaPanel].setVisible(estaVisible);
          tabla[pan][tablaPanel].setEnabled(estaHabilitado);
          tabla[pan][tablaPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          ++idxEvento;
          ++tablaPanel;
          ++objRel;
          break;
        }
        // Ordered table: titles and optional widths as for the model table, but no types; every
        // column is read-only and only one objRelacionados entry is used.
        case OBJTABLA_ORD: // tabla ordenada con modelo
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          int[] anchosColumnas = null;
          boolean existenAnchosFijos = false;
          try
          {
            for (;parObjetos[pan][obj][i] != null; ++i)
              ++cantTitulos;
            anchosColumnas = new int[cantTitulos];
            ++i;
            if (parObjetos[pan][obj][i].length() > 0)
            {
              existenAnchosFijos = true;
              int idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
                ++idxAnchoCol;
              }
            }
          } catch (Exception e) {}
          String[] titulo = new String[cantTitulos];
          boolean[] editable = new boolean[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
            editable[i] = false;
          }
          // The model goes into tableModel and is wrapped by GuiTablaOrdenada, which is what the
          // table displays.
          GuiTablaOrdenada modeloOrdenado = new GuiTablaOrdenada(tableModel[pan][tablaPanel] = new GuiTableModel(this, titulo, objRelacionados[objRel], editable,null));
          tabla[pan][tablaPanel] = new GuiTabla(modeloOrdenado,
                                               objRelacionados[objRel],
                                               titulo,
                                               Integer.parseInt(parObjetos[pan][obj][5]),
                                               Integer.parseInt(parObjetos[pan][obj][6]),
                                               Integer.parseInt(parObjetos[pan][obj][7]));
          // The default renderer for every column is built with the number of data rows.
          tabla[pan][tablaPanel].setDefaultRenderer(Object.class, new GuiTablaEstiloCelda(objRelacionados[objRel].length));
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0 &&
              objAcciones[pan][idxEvento][1].length()>0)
            tableModel[pan][tablaPanel].activarListener(objAcciones[pan][idxEvento][0], objAcciones[pan][idxEvento][1]);
          try
          {
              if (objAcciones != null &&
                  objAcciones[pan] != null &&
                  objAcciones[pan][idxEvento] != null &&
                  objAcciones[pan][idxEvento][2].length()>0 &&
                  objAcciones[pan][idxEvento][3].length()>0)
                tabla[pan][tablaPanel].setearListenerClick(this,objAcciones[pan][idxEvento][2], objAcciones[pan][idxEvento][3]);
          }
          catch(ArrayIndexOutOfBoundsException e){}
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla_ord " + tablaPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(tabla[pan][tablaPanel], r);
          else
            panelSolapa.add(tabla[pan][tablaPanel], r);
          tabla[pan][tablaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tabla[pan][tablaPanel].setBackground(Color.white);
          tabla[pan][tablaPanel].setVisible(estaVisible);
          tabla[pan][tablaPanel].setEnabled(estaHabilitado);
          tabla[pan][tablaPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tabla[pan][tablaPanel]);
          int idxAnchoCol = 0;
          try{
            while(existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
            {
              tabla[pan][tablaPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
              ++idxAnchoCol;
            }
          }catch(Exception e){}
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          ++idxEvento;
          ++tablaPanel;
          // Only the data entry is consumed.
          ++objRel;
          break;
        }
        // Image: [5] image path for Imagenes.cargarImagen, [6] and [7] as numbers and [8] as a
        // boolean for GuiLabel; it uses the label array and counter.
        case OBJIMAGEN: // imagen
        {
          Image img = Imagenes.cargarImagen(parObjetos[pan][obj][5]);
          ImageIcon icono = new ImageIcon(img);
          // The label is added to p here and again just below. A component has one parent, so the
          // second add decides where it ends up, p or the open tab page.
          p.add(lblEtiqueta[pan][labelPanel] = new GuiLabel(icono,Integer.parseInt(parObjetos[pan][obj][6]),
                                               Integer.parseInt(parObjetos[pan][obj][7]),new Boolean(parObjetos[pan][obj][8]).booleanValue()), r);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], labelPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto label " + labelPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(lblEtiqueta[pan][labelPanel], r);
          else
          {
            panelSolapa.add(lblEtiqueta[pan][labelPanel], r);
            cant_obj_solapa++;
          }
          // White foreground and background; images ignore the colores table.
          lblEtiqueta[pan][labelPanel].setForeground(Color.WHITE);
          lblEtiqueta[pan][labelPanel].setBackground(Color.WHITE);
          lblEtiqueta[pan][labelPanel].setVisible(estaVisible);
          lblEtiqueta[pan][labelPanel].setEnabled(estaHabilitado);
          ++labelPanel;
          break;
        }
        // Checkbox: [5] and [7] as strings and [6] as the initial boolean; optional font entries
        // [8] to [10].
        case OBJCHECKBOX: // casilla de verificacion
        {
          check[pan][checkPanel] = new GuiCheckBox(parObjetos[pan][obj][5],new Boolean(parObjetos[pan][obj][6]),parObjetos[pan][obj][7]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], checkPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto checkbox " + checkPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(check[pan][checkPanel], r);
          else
          {
            panelSolapa.add(check[pan][checkPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][8] != null) fuenteObjeto = parObjetos[pan][obj][8];
            if      (parObjetos[pan][obj][9] != null && parObjetos[pan][obj][9].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][9] != null && parObjetos[pan][obj][9].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][10] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][10]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          check[pan][checkPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          // Background from colores[pan], the row of this panel, unlike labels which use row 2.
          check[pan][checkPanel].setBackground(colores[pan][0]);
          check[pan][checkPanel].setVisible(estaVisible);
          check[pan][checkPanel].setEnabled(estaHabilitado);
          check[pan][checkPanel].addKeyListener(this);
          // Only checkboxes with a handler get the item listener; itemStateChanged runs that
          // handler on each change of state.
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0)
            check[pan][checkPanel].addItemListener(this);
          ++idxEvento;
          ++checkPanel;
          break;
        }
        // Slider: [5] to [9] as numbers and [10] as a string for GuiCorredera; optional [11] is
        // the major tick spacing.
        case OBJCORREDERA: // corredera
        {
          corredera[pan][correderaPanel] = new GuiCorredera(Integer.parseInt(parObjetos[pan][obj][5]),
                                                            Integer.parseInt(parObjetos[pan][obj][6]),Integer.parseInt(parObjetos[pan][obj][7]),
                                                            Integer.parseInt(parObjetos[pan][obj][8]), Integer.parseInt(parObjetos[pan][obj][9]),
                                                            parObjetos[pan][obj][10]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], correderaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto corredera " + correderaPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(corredera[pan][correderaPanel], r);
          else
          {
            panelSolapa.add(corredera[pan][correderaPanel], r);
            cant_obj_solapa++;
          }
          corredera[pan][correderaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          corredera[pan][correderaPanel].setBackground(colores[pan][0]);
          corredera[pan][correderaPanel].setVisible(estaVisible);
          corredera[pan][correderaPanel].setEnabled(estaHabilitado);
          try{
            int incrementoLabels = 0;
            // Example: [11] = "10" and [9] = "2" paint a label every 10 and a minor tick every 2.
            // A null or missing [11] leaves ticks unset, and a non-numeric one ends the panel.
            if (parObjetos[pan][obj][11] != null) incrementoLabels = Integer.parseInt(parObjetos[pan][obj][11]);
            if (incrementoLabels > 0)
            {
              corredera[pan][correderaPanel].setMajorTickSpacing(incrementoLabels);
              corredera[pan][correderaPanel].setMinorTickSpacing(Integer.parseInt(parObjetos[pan][obj][9]));
              corredera[pan][correderaPanel].setPaintLabels(true);
            }
          } catch (ArrayIndexOutOfBoundsException e) {}
          ++idxEvento;
          ++correderaPanel;
          break;
        }
        // Panel button: [5] text, [6] and [7] as numbers and [8] to [10] as strings for GuiBoton;
        // optional [11] font name. It takes no action row: actionPerformed looks up its method on
        // each click.
        case OBJBOTON: // boton
        {
          boton[pan][botonPanel] = new GuiBoton(parObjetos[pan][obj][5],Integer.parseInt(parObjetos[pan][obj][6]),
                                                Integer.parseInt(parObjetos[pan][obj][7]),
                                                parObjetos[pan][obj][8], parObjetos[pan][obj][9], parObjetos[pan][obj][10]);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], botonPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto boton " + botonPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(boton[pan][botonPanel], r);
          else
          {
            panelSolapa.add(boton[pan][botonPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][11] != null) fuenteObjeto = parObjetos[pan][obj][11];
            if      (parObjetos[pan][obj][12] != null && parObjetos[pan][obj][12].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][12] != null && parObjetos[pan][obj][12].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][13] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][13]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          // The optional font parameters are read, but the button always uses bold at size tamanoBoton.
          // Only the font name is taken from them.
          boton[pan][botonPanel].setFont(new Font(fuenteObjeto, Font.BOLD, tamanoBoton));
          boton[pan][botonPanel].addActionListener(this);
          boton[pan][botonPanel].addKeyListener(this);
          boton[pan][botonPanel].setForeground(colores[2][1]);
          boton[pan][botonPanel].setVisible(estaVisible);
          boton[pan][botonPanel].setEnabled(estaHabilitado);
          ++botonPanel;
          break;
        }
        // Tree: [5] string, [6] and [7] numbers, [8] passed through and also read as the editable
        // switch; optional font entries [9] to [11].
        case OBJARBOL: // arbol dinamico
        {
          boolean esEditable = true;
          // Only "no" in any case makes the tree read-only; a null [8] throws and ends the panel.
          if (parObjetos[pan][obj][8].equalsIgnoreCase("no")) esEditable = false;
          arbol[pan][arbolPanel] = new GuiArbolDinamico(objRelacionados[objRel], parObjetos[pan][obj][5],
                                                        Integer.parseInt(parObjetos[pan][obj][6]), Integer.parseInt(parObjetos[pan][obj][7]),parObjetos[pan][obj][8],esEditable);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], arbolPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto arbol " + arbolPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(arbol[pan][arbolPanel], r);
          else
          {
            panelSolapa.add(arbol[pan][arbolPanel], r);
            cant_obj_solapa++;
          }
          try {
            if      (parObjetos[pan][obj][9] != null) fuenteObjeto = parObjetos[pan][obj][9];
            if      (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][11] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          arbol[pan][arbolPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          arbol[pan][arbolPanel].setForeground(colores[2][1]);
          arbol[pan][arbolPanel].setVisible(estaVisible);
          arbol[pan][arbolPanel].setEnabled(estaHabilitado);
          ++arbolPanel;
          ++objRel;
          break;
        }
        // Botonera: this dialog, [5] to [8] and [12], [13] as numbers, [9] to [11] as strings, and
        // the next objRelacionados entry.
        case OBJBOTONERA: // botonera
        {
          botonera[pan][botoneraPanel] = new GuiBotonera(this,Integer.parseInt(parObjetos[pan][obj][5]),Integer.parseInt(parObjetos[pan][obj][6]),
                                                      Integer.parseInt(parObjetos[pan][obj][7]), Integer.parseInt(parObjetos[pan][obj][8]),
                                                      objRelacionados[objRel], parObjetos[pan][obj][9],parObjetos[pan][obj][10], parObjetos[pan][obj][11],
                                                      Integer.parseInt(parObjetos[pan][obj][12]),Integer.parseInt(parObjetos[pan][obj][13]));
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], botoneraPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto botonera " + botoneraPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(botonera[pan][botoneraPanel], r);
          else
          {
            panelSolapa.add(botonera[pan][botoneraPanel], r);
            cant_obj_solapa++;
          }
          botonera[pan][botoneraPanel].setForeground(colores[2][1]);
          botonera[pan][botoneraPanel].setVisible(estaVisible);
          botonera[pan][botoneraPanel].setEnabled(estaHabilitado);
          ++botoneraPanel;
          ++objRel;
          break;
        }
        // Option group: [5] is the first selected option, 0 when null, and the options come from
        // the next objRelacionados entry.
        case OBJOPCIONES: // opciones
        {
          int idxOpcion = 0;
          if (parObjetos[pan][obj][5] != null) idxOpcion = Integer.parseInt(parObjetos[pan][obj][5]);
          opciones[pan][opcionesPanel] = new GuiRadioButton(this,objRelacionados[objRel],idxOpcion);
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], opcionesPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto opciones " + opcionesPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(opciones[pan][opcionesPanel], r);
          else
          {
            panelSolapa.add(opciones[pan][opcionesPanel], r);
            cant_obj_solapa++;
          }
          opciones[pan][opcionesPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          opciones[pan][opcionesPanel].addKeyListener(this);
          opciones[pan][opcionesPanel].setForeground(colores[pan][1]);
          opciones[pan][opcionesPanel].cambiarColorFondo(colores[pan][0]);
          opciones[pan][opcionesPanel].setVisible(estaVisible);
          opciones[pan][opcionesPanel].setEnabled(estaHabilitado);
          ++opcionesPanel;
          ++objRel;
          break;
        }
        // Free panel: [5] and [6] as numbers and [7] to [9] an RGB background; optional grid type
        // [10], spacing [11], grid colour [12] to [14] and icon path [15].
        case OBJPANEL: // panel libre
        {
          String tpoGrilla = "0";
          int distGrilla = 0;
          Color cGrilla = Color.WHITE;
          // Entries are read in order and the first failure stops, so a present [10] with a
          // missing [11] keeps that type with spacing 0 and a white grid.
          try {
            tpoGrilla = parObjetos[pan][obj][10];
            distGrilla = Integer.parseInt(parObjetos[pan][obj][11]);
            cGrilla = new Color(Integer.parseInt(parObjetos[pan][obj][12]), Integer.parseInt(parObjetos[pan][obj][13]), Integer.parseInt(parObjetos[pan][obj][14]));
          } catch(Exception e){}
          jpanel[pan][jpanelPanel] = new GuiPanelLibre(Integer.parseInt(parObjetos[pan][obj][5]),Integer.parseInt(parObjetos[pan][obj][6]),
                                                          new Color(Integer.parseInt(parObjetos[pan][obj][7]),Integer.parseInt(parObjetos[pan][obj][8]),Integer.parseInt(parObjetos[pan][obj][9])),
                                                          tpoGrilla,distGrilla,cGrilla,objRelacionados[objRel]);
          try
          {
            // Any failure loading the icon is ignored.
            jpanel[pan][jpanelPanel].setIcon(new ImageIcon(Toolkit.getDefaultToolkit().getImage(parObjetos[pan][obj][15])));
          } catch(Exception e){}
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], jpanelPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto jpanel " + jpanelPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(jpanel[pan][jpanelPanel], r);
          else
          {
            panelSolapa.add(jpanel[pan][jpanelPanel], r);
            cant_obj_solapa++;
          }
          jpanel[pan][jpanelPanel].setVisible(estaVisible);
          jpanel[pan][jpanelPanel].setEnabled(estaHabilitado);
          ++jpanelPanel;
          ++objRel;
          break;
        }
        // Tab container: [5] as a number for GuiSolapa. It always goes to p, and resetting
        // idxSolapa makes its first page insert at index 0.
        case OBJSOLAPAS: // solapa
        {
          solapa[pan][solapaPanel] = new GuiSolapa(Integer.parseInt(parObjetos[pan][obj][5]));
          solapa[pan][solapaPanel].setForeground(colores[pan][1]);
          solapa[pan][solapaPanel].setVisible(estaVisible);
          solapa[pan][solapaPanel].setEnabled(estaHabilitado);
          p.add(solapa[pan][solapaPanel],r);
          ++solapaPanel;
          idxSolapa = -1;
          break;
        }
        // Page start: [5] is the tab title, [6] the number of components the page takes, optional
        // [9] to [11] its font. An empty title leaves nomSolapa empty, so the following components
        // go to p instead of the page.
        case OBJSOLAPA: // inicio de los objetos de una solapa
        {
          nomSolapa = parObjetos[pan][obj][5];
          panelSolapa = new JPanel(g);
          panelSolapa.setVisible(estaVisible);
          panelSolapa.setEnabled(estaHabilitado);
          try {
            if      (parObjetos[pan][obj][9] != null) fuenteObjeto = parObjetos[pan][obj][9];
            if      (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("PLAIN")) estiloObjeto = Font.PLAIN;
            else if (parObjetos[pan][obj][10] != null && parObjetos[pan][obj][10].equals("BOLD")) estiloObjeto = Font.BOLD;
            if      (parObjetos[pan][obj][11] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][11]);
          } catch (ArrayIndexOutOfBoundsException e) {}
          panelSolapa.setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          panelSolapa.setBorder(new EmptyBorder(10,10,10,10));
          panelSolapa.setBackground(colores[pan][0]);
          panelSolapa.setForeground(colores[pan][1]);
          // [6] must be a number; the page's components are counted until they equal it.
          max_obj_solapa = Integer.parseInt(parObjetos[pan][obj][6]);
          ++idxSolapa;
          break;
        }
        // Ends the page group; components after it go to p. A page whose count was not reached by
        // now is never inserted.
        case OBJFINSOLAPAS: // fin de los objetos de una solapa
        {
          nomSolapa = "";
          break;
        }
        // Tree table: same parObjetos layout as the model table, plus the IMAGE type, mapped to
        // the MySQL driver's Blob class.
        case OBJTABLA_ARBOL: // tabla arbol
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          int[] anchosColumnas = null;
          Class[] tipos = null;
          boolean existenAnchosFijos = false;
          try
          {
            for (;parObjetos[pan][obj][i] != null; ++i)
              ++cantTitulos;
            anchosColumnas = new int[cantTitulos];
            tipos = new Class[cantTitulos];
            ++i;
            if (parObjetos[pan][obj][i].length() > 0)
            {
              existenAnchosFijos = true;
              int idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
                ++idxAnchoCol;
              }
              ++i;
              idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                tipos[idxAnchoCol] = String.class;
                String tpoTemp = parObjetos[pan][obj][i];
                if (tpoTemp.equalsIgnoreCase("BOO")) tipos[idxAnchoCol] = Boolean.class;
                else if (tpoTemp.equalsIgnoreCase("INT") || tpoTemp.equalsIgnoreCase("DEC") ) tipos[idxAnchoCol] = Integer.class;
                else if (tpoTemp.equalsIgnoreCase("DATE")) tipos[idxAnchoCol] = String.class;
                else if (tpoTemp.equalsIgnoreCase("IMAGE")) tipos[idxAnchoCol] = Blob.class;
                ++idxAnchoCol;
              }
              if (parObjetos[pan][obj][i] != null) fuenteObjeto = parObjetos[pan][obj][i++];
              if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("PLAIN")) estiloObjeto = Font.PLAIN;
              else if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("BOLD")) estiloObjeto = Font.BOLD;
              ++i;
              if (parObjetos[pan][obj][i] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
            }
          } catch (Exception e) {}
          String[] titulo = new String[cantTitulos];
          boolean[] editable = new boolean[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
            // Editable flags are read from the entry after the data, as for model tables.
            editable[i] = new Boolean((String)objRelacionados[objRel + 1][0][i]);
          }
          // TablaArbol gets the data entry directly; the flags entry is only read for the editable
          // array.
          tablaArbol[pan][tablaArbolPanel] = new TablaArbol(this, objRelacionados[objRel], titulo, editable, tipos,
                                                            Integer.parseInt(parObjetos[pan][obj][5]),
                  Integer.parseInt(parObjetos[pan][obj][6]),
                  Integer.parseInt(parObjetos[pan][obj][7]));
          if (objAcciones != null &&
              objAcciones[pan] != null &&
              objAcciones[pan][idxEvento] != null &&
              objAcciones[pan][idxEvento][0].length()>0 &&
              objAcciones[pan][idxEvento][1].length()>0)
            tablaArbol[pan][tablaArbolPanel].activarListener(objAcciones[pan][idxEvento][0], objAcciones[pan][idxEvento][1]);
          try
          {
              if (objAcciones != null &&
                  objAcciones[pan] != null &&
                  objAcciones[pan][idxEvento] != null &&
                  objAcciones[pan][idxEvento][2].length()>0 &&
                  objAcciones[pan][idxEvento][3].length()>0)
                tablaArbol[pan][tablaArbolPanel].setearListenerClick(this,objAcciones[pan][idxEvento][2], objAcciones[pan][idxEvento][3]);
          }
          catch(ArrayIndexOutOfBoundsException e){}
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaArbolPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla-arbol " + tablaArbolPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(tablaArbol[pan][tablaArbolPanel], r);
          else
            panelSolapa.add(tablaArbol[pan][tablaArbolPanel], r);
          tablaArbol[pan][tablaArbolPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tablaArbol[pan][tablaArbolPanel].setBackground(Color.white);
          tablaArbol[pan][tablaArbolPanel].setVisible(estaVisible);
          tablaArbol[pan][tablaArbolPanel].setEnabled(estaHabilitado);
          tablaArbol[pan][tablaArbolPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tablaArbol[pan][tablaArbolPanel]);
          int idxAnchoCol = 0;
          try{
            while(existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
            {
              tablaArbol[pan][tablaArbolPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
              ++idxAnchoCol;
            }
          }catch(Exception e){}
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          tablaArbol[pan][tablaArbolPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          tablaArbol[pan][tablaArbolPanel].repaint();
          ++idxEvento;
          ++tablaArbolPanel;
          ++objRel;
          // Data and flags: two entries consumed.
          ++objRel;
          break;
        }
        // New table: titles from [8] with optional widths and types as for the model table; every
        // column is editable and no objRelacionados entry is used.
        case OBJTABLA_NUEVA: // tabla nueva
        {
          int indice = 8;
          int cantTitulos = 0;
          int i = indice;
          int[] anchosColumnas = null;
          Class[] tipos = null;
          boolean existenAnchosFijos = false;
          try
          {
            for (;parObjetos[pan][obj][i] != null; ++i)
              ++cantTitulos;
            anchosColumnas = new int[cantTitulos];
            tipos = new Class[cantTitulos];
            ++i;
            if (parObjetos[pan][obj][i].length() > 0)
            {
              existenAnchosFijos = true;
              int idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                anchosColumnas[idxAnchoCol] = Integer.parseInt(parObjetos[pan][obj][i]);
                ++idxAnchoCol;
              }
              ++i;
              idxAnchoCol = 0;
              for (;parObjetos[pan][obj][i] != null; ++i)
              {
                tipos[idxAnchoCol] = String.class;
                String tpoTemp = parObjetos[pan][obj][i];
                if (tpoTemp.equalsIgnoreCase("BOO")) tipos[idxAnchoCol] = Boolean.class;
                else if (tpoTemp.equalsIgnoreCase("INT") || tpoTemp.equalsIgnoreCase("DEC") ) tipos[idxAnchoCol] = Integer.class;
                else if (tpoTemp.equalsIgnoreCase("DATE")) tipos[idxAnchoCol] = String.class;
                ++idxAnchoCol;
              }
              if (parObjetos[pan][obj][i] != null) fuenteObjeto = parObjetos[pan][obj][i++];
              if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("PLAIN")) estiloObjeto = Font.PLAIN;
              else if (parObjetos[pan][obj][i] != null && parObjetos[pan][obj][i].equals("BOLD")) estiloObjeto = Font.BOLD;
              ++i;
              if (parObjetos[pan][obj][i] != null) alturaObjeto = Integer.parseInt(parObjetos[pan][obj][i++]);
            }
          } catch (Exception e) {}
          String[] titulo = new String[cantTitulos];
          boolean[] editable = new boolean[cantTitulos];
          for (i = 0; i < cantTitulos; ++i)
          {
            titulo[i] = parObjetos[pan][obj][i + indice];
            editable[i] = true;
          }
          // Built with no data; each title is then added as a column.
          TablaModelo dtm = new TablaModelo(this, titulo,null, editable,tipos);
          for (i = 0; i < cantTitulos; ++i)
          {
            dtm.addColumn(parObjetos[pan][obj][i + indice]);
          }
          tablaNueva[pan][tablaNuevaPanel] = new Tabla(dtm, "", Integer.parseInt(parObjetos[pan][obj][5]),
                  Integer.parseInt(parObjetos[pan][obj][6]),
                  Integer.parseInt(parObjetos[pan][obj][7]));
          try
          {
            if (nomObjetos != null && nomObjetos[pan] != null && nomObjetos[pan][obj] != null)
              relNombreIndice.put(nomObjetos[pan][obj], tablaNuevaPanel);
          }
          catch(Exception ex)
          {
            System.err.println("No se le asigno nombre al objeto tabla nueva " + tablaNuevaPanel);
          }
          if (nomSolapa.length() == 0)
            p.add(tablaNueva[pan][tablaNuevaPanel], r);
          else
            panelSolapa.add(tablaNueva[pan][tablaNuevaPanel], r);
          tablaNueva[pan][tablaNuevaPanel].setFont(new Font(fuenteObjeto, estiloObjeto, alturaObjeto));
          tablaNueva[pan][tablaNuevaPanel].setBackground(Color.white);
          tablaNueva[pan][tablaNuevaPanel].setVisible(estaVisible);
          tablaNueva[pan][tablaNuevaPanel].setEnabled(estaHabilitado);
          tablaNueva[pan][tablaNuevaPanel].addFocusListener(this);
          JScrollPane scrollPane = new JScrollPane(tablaNueva[pan][tablaNuevaPanel]);
          // The vertical scroll bar is always shown, even for an empty table.
          scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
          int idxAnchoCol = 0;
          try{
            while(existenAnchosFijos && anchosColumnas != null && idxAnchoCol < anchosColumnas.length)
            {
              tablaNueva[pan][tablaNuevaPanel].acomodarColumna(idxAnchoCol, anchosColumnas[idxAnchoCol]);
              ++idxAnchoCol;
            }
          }catch(Exception e){}
          if (nomSolapa.length() == 0)
            p.add(scrollPane, r);
          else
          {
            panelSolapa.add(scrollPane, r);
            cant_obj_solapa++;
          }
          tablaNueva[pan][tablaNuevaPanel].setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
          tablaNueva[pan][tablaNuevaPanel].repaint();
          // Takes an action row although no handler is attached here.
          ++idxEvento;
          ++tablaNuevaPanel;
          break;
        }
      }
      // Example: OBJSOLAPA with [6] = "2", then a label and a text field: the text field raises
      // the count to 2, equal to the expected total, so the page is inserted as tab idxSolapa of
      // the latest container.
      if (nomSolapa.length() > 0 && max_obj_solapa == cant_obj_solapa)
      {
        // solapaPanel - 1 is the container created last; a page that comes before any OBJSOLAPAS
        // gives index -1 and ends the panel.
        solapa[pan][solapaPanel-1].insertTab(nomSolapa, null, panelSolapa, null, idxSolapa);
        // Counters reset so the next page starts from zero; components added after this and before
        // OBJFINSOLAPAS land on the page already inserted.
        max_obj_solapa = 0;
        cant_obj_solapa = 0;
      }
      obj++;
    }
    } catch(Exception e) {
      e.printStackTrace();
      // f is null unless the (JFrame, boolean) constructor was used, so the message is usually
      // shown without an owner window.
      JOptionPane.showMessageDialog(f,"Error!");
      System.err.println("Error en objeto parObjetos[" + pan + "][" + obj + "]");
    }
  }

    /**
     * Dispatch is by action command text, not by source, so the fixed buttons, Enter through
     * keyPressed and presionarBoton all reach the same branch. Handlers get this dialog,
     * parGenerales[2] as an Integer and entry [2] of their action row.
     */
    public void actionPerformed(ActionEvent ae)
    {
        // The outer catch only prints; a failed handler never closes the dialog unless its branch
        // closes it anyway.
        try
        {
            // Aceptar's behaviour depends on the button code; codes without an Aceptar button fall
            // to default.
            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[0][idxIdioma]))
            {
                // parGenerales[1] = tipo de submenu
                switch (Integer.parseInt(parGenerales[1]))
                {
                    // Plain ACEPTAR closes without any handler.
                    case ACEPTAR:
                        setVisible(false);
                        dispose();
                        break;
                    // Runs row 0 but leaves the dialog open; closing is up to the handler or to
                    // Salir.
                    case ACEPTAR_SALIR:
                        {
                            int pan = 4;
                            int ind = 0;
                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                            {
                                try
                                {
                                    // parGenerales[2] must parse as an integer, or the call ends
                                    // in the generic catch below.
                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                    // When the row was not resolved the slot is null; the
                                    // resulting exception is caught and printed below.
                                    metodo[pan][ind].invoke(this, argumento);
                                }
                                catch (java.lang.reflect.InvocationTargetException ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                                catch (IllegalAccessException ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                                catch (Exception ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    ex.printStackTrace();
                                }
                            }
                            break;
                        }
                    // These codes share Aceptar's behaviour: run row 0 and stay open.
                    case ACEPTAR_AYUDA_SALIR:
                    case ACEPTAR_CANCELAR_AYUDA_SALIR:
                    case ACEPTAR_ELIMINAR_AYUDA_SALIR:
                    case ACEPTAR_IMPRIMIR_SALIR:
                        {
                            int pan = 4;
                            int ind = 0;
                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                            {
                                try
                                {
                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                    metodo[pan][ind].invoke(this, argumento);
                                }
                                catch (java.lang.reflect.InvocationTargetException ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                                catch (IllegalAccessException ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                                catch (Exception ex)
                                {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                            }
                            break;
                        }
                    default:
                        break;
                }
            }
            else
                if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[1][idxIdioma]))
                {
                    switch (Integer.parseInt(parGenerales[1]))
                    {
                        // Agregar in ABM: lock every button but Guardar and Cancelar, enter add
                        // mode, clear all components, focus the first Center text field, then run
                        // row 0, so the handler sees an empty form and can fill defaults.
                        case ABM:
                            {
                                cmdGua.setEnabled(true);
                                cmdCan.setEnabled(true);
                                cmdAgr.setEnabled(false);
                                cmdMod.setEnabled(false);
                                cmdEli.setEnabled(false);
                                cmdTod.setEnabled(false);
                                cmdSal.setEnabled(false);
                                cmdInicio.setEnabled(false);
                                cmdAnterior.setEnabled(false);
                                cmdPosterior.setEnabled(false);
                                cmdFin.setEnabled(false);
                                agrega = true;
                                vaciarInterface();
                                hacerFoco(2, 0);
                                int pan = 4;
                                int ind = 0;
                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                {
                                    try
                                    {
                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                        metodo[pan][ind].invoke(this, argumento);
                                    }
                                    catch (java.lang.reflect.InvocationTargetException ex)
                                    {
                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    }
                                    catch (IllegalAccessException ex)
                                    {
                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    }
                                    catch (Exception ex)
                                    {
                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                    }
                                }
                                break;
                            }
                        default:
                            break;
                    }
                }
                else
                    if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[2][idxIdioma]))
                    {
                        switch (Integer.parseInt(parGenerales[1]))
                        {
                            case ABM:
                                {
                                    // Modificar leaves add mode and runs row 1; button states stay
                                    // as they are.
                                    agrega = false;
                                    int pan = 4;
                                    int ind = 1;
                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                    {
                                        try
                                        {
                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                            metodo[pan][ind].invoke(this, argumento);
                                        }
                                        catch (java.lang.reflect.InvocationTargetException ex)
                                        {
                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                        }
                                        catch (IllegalAccessException ex)
                                        {
                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                        }
                                        catch (Exception ex)
                                        {
                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                        }
                                    }
                                    // Needs at least one Center text field, like every
                                    // hacerFoco(2, 0) call here.
                                    hacerFoco(2, 0);
                                    break;
                                }
                            default:
                                break;
                        }
                    }
                    else
                        if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[3][idxIdioma]))
                        {
                            switch (Integer.parseInt(parGenerales[1]))
                            {
                                // Eliminar outside ABM runs row 1, then clears the whole interface
                                // whatever the handler did.
                                case ACEPTAR_ELIMINAR_AYUDA_SALIR:
                                case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
                                    {
                                        int pan = 4;
                                        int ind = 1;
                                        if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                        {
                                            try
                                            {
                                                Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                metodo[pan][ind].invoke(this, argumento);
                                            }
                                            catch (java.lang.reflect.InvocationTargetException ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                            catch (IllegalAccessException ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                            catch (Exception ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                        }
                                        vaciarInterface();
                                        break;
                                    }
                                // Eliminar in ABM runs row 2, clears the form and refocuses;
                                // Modificar and Eliminar stay enabled.
                                case ABM:
                                    {
                                        agrega = false;
                                        int pan = 4;
                                        int ind = 2;
                                        if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                        {
                                            try
                                            {
                                                Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                metodo[pan][ind].invoke(this, argumento);
                                            }
                                            catch (java.lang.reflect.InvocationTargetException ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                            catch (IllegalAccessException ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                            catch (Exception ex)
                                            {
                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                            }
                                        }
                                        vaciarInterface();
                                        hacerFoco(2, 0);
                                        break;
                                    }
                                default:
                                    break;
                            }
                        }
                        else
                            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[4][idxIdioma]))
                            {
                                switch (Integer.parseInt(parGenerales[1]))
                                {
                                    case ABM:
                                        {
                                            int pan = 4;
                                            int ind = 3;
                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                            {
                                                try
                                                {
                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                    metodo[pan][ind].invoke(this, argumento);
                                                }
                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                {
                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                }
                                                catch (IllegalAccessException ex)
                                                {
                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                }
                                                catch (Exception ex)
                                                {
                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                }
                                            }
                                            break;
                                        }
                                    default:
                                        break;
                                }
                            }
                            else
                                if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[5][idxIdioma]))
                                {
                                    switch (Integer.parseInt(parGenerales[1]))
                                    {
                                        // Guardar in these codes runs row 0 and leaves the dialog
                                        // open.
                                        case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
                                        case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
                                            {
                                                int pan = 4;
                                                int ind = 0;
                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                {
                                                    try
                                                    {
                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                        metodo[pan][ind].invoke(this, argumento);
                                                    }
                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                    catch (IllegalAccessException ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                    catch (Exception ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                }
                                                break;
                                            }
                                        case ABM:
                                            // Save does something here only while adding.
                                            // Outside add mode it leaves the buttons and state as
                                            // they are.
                                            if (agrega)
                                            {
                                                // Restores the browse state, with Modificar and
                                                // Eliminar enabled, before the handler runs.
                                                cmdGua.setEnabled(false);
                                                cmdCan.setEnabled(true);
                                                cmdAgr.setEnabled(true);
                                                cmdMod.setEnabled(true);
                                                cmdEli.setEnabled(true);
                                                cmdTod.setEnabled(true);
                                                cmdSal.setEnabled(true);
                                                cmdInicio.setEnabled(true);
                                                cmdAnterior.setEnabled(true);
                                                cmdPosterior.setEnabled(true);
                                                cmdFin.setEnabled(true);
                                                agrega = false;
                                                // Guardar belongs to the East bar, so its handler is
                                                // panel 3 row 0, not a South row.
                                                int pan = 3;
                                                int ind = 0;
                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                {
                                                    try
                                                    {
                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                        metodo[pan][ind].invoke(this, argumento);
                                                    }
                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                    {
                                                        ex.getCause().printStackTrace();
                                                        // The handler failed, so the record is not saved: the
                                                        // dialog goes back to adding it, with the typed values,
                                                        // and Guardar can be pressed again.
                                                        presionarAgregar();
                                                    }
                                                    catch (IllegalAccessException ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                    catch (Exception ex)
                                                    {
                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                    }
                                                }
                                                hacerFoco(2, 0);
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                                else
                                    if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[6][idxIdioma]))
                                    {
                                        switch (Integer.parseInt(parGenerales[1]))
                                        {
                                            case ACEPTAR_CANCELAR_AYUDA_SALIR:
                                            case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR:
                                            case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
                                                {
                                                    int pan = 4;
                                                    int ind = 2;
                                                    // Cancelar is row 1 when no Guardar precedes it, row
                                                    // 2 otherwise.
                                                    if (Integer.parseInt(parGenerales[1]) == ACEPTAR_CANCELAR_AYUDA_SALIR)
                                                        ind = 1;
                                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                    {
                                                        try
                                                        {
                                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                            metodo[pan][ind].invoke(this, argumento);
                                                        }
                                                        catch (java.lang.reflect.InvocationTargetException ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                        catch (IllegalAccessException ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                        catch (Exception ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                    }
                                                    break;
                                                }
                                            // Cancelar in ABM returns to browsing with Modificar
                                            // and Eliminar disabled, clears the form, then runs
                                            // East row 1.
                                            case ABM:
                                                {
                                                    cmdGua.setEnabled(false);
                                                    cmdCan.setEnabled(true);
                                                    cmdAgr.setEnabled(true);
                                                    cmdMod.setEnabled(false);
                                                    cmdEli.setEnabled(false);
                                                    cmdTod.setEnabled(true);
                                                    cmdSal.setEnabled(true);
                                                    cmdInicio.setEnabled(true);
                                                    cmdAnterior.setEnabled(true);
                                                    cmdPosterior.setEnabled(true);
                                                    cmdFin.setEnabled(true);
                                                    agrega = false;
                                                    vaciarInterface();
                                                    int pan = 3;
                                                    int ind = 1;
                                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                    {
                                                        try
                                                        {
                                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                            metodo[pan][ind].invoke(this, argumento);
                                                        }
                                                        catch (java.lang.reflect.InvocationTargetException ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                        catch (IllegalAccessException ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                        catch (Exception ex)
                                                        {
                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                        }
                                                    }
                                                    hacerFoco(2, 0);
                                                    break;
                                                }
                                            default:
                                                break;
                                        }
                                    }
                                    else
                                        if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[7][idxIdioma]))
                                        {
                                            // parGenerales[4] = pagina de ayuda
                                            try
                                            {
                                                // A missing or empty page name does nothing; an
                                                // index error from a short parGenerales is
                                                // swallowed.
                                                if ((parGenerales[4] != null) && (parGenerales[4].length() > 0))
                                                {
                                                    new GuiBrowser(f, parGenerales[4], idxIdioma);
                                                }
                                            }
                                            catch (Exception e)
                                            {}
                                        }
                                        else
                                            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[8][idxIdioma]))
                                            {
                                                // Salir hides the dialog before its handler runs and
                                                // disposes it afterwards in every case, even when
                                                // the handler throws; codes with no listed case just
                                                // hide and dispose.
                                                setVisible(false);
                                                switch (Integer.parseInt(parGenerales[1]))
                                                {
                                                    case ACEPTAR_AYUDA_SALIR:
                                                    case ACEPTAR_SALIR:
                                                    case ACEPTAR_CANCELAR_AYUDA_SALIR:
                                                    case ABM:
                                                    case ACEPTAR_ELIMINAR_AYUDA_SALIR: case GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR: case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR: case IMPRIMIR_AYUDA_SALIR: case SIGUIENTE_SALIR: case ACEPTAR_IMPRIMIR_SALIR:
                                                        int pan = 4;
                                                        int ind = 1;
                                                        // Exit uses the last action row resolved for its submenu type:
                                                        // 4 for type 9, 3 for types 6 and 7, 2 for types 4, 5 and 12,
                                                        // and 1 for types 2, 3, 8 and 11.
                                                        if (Integer.parseInt(parGenerales[1]) == ABM)
                                                            ind = 4;
                                                        else if (Integer.parseInt(parGenerales[1]) == GUARDAR_ELIMINAR_CANCELAR_AYUDA_SALIR || Integer.parseInt(parGenerales[1]) == GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR)
                                                            ind = 3;
                                                        else if (Integer.parseInt(parGenerales[1]) == ACEPTAR_CANCELAR_AYUDA_SALIR || Integer.parseInt(parGenerales[1]) == ACEPTAR_ELIMINAR_AYUDA_SALIR || Integer.parseInt(parGenerales[1]) == ACEPTAR_IMPRIMIR_SALIR)
                                                            ind = 2;

                                                        try
                                                        {
                                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                            {
                                                                try
                                                                {
                                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                    metodo[pan][ind].invoke(this, argumento);
                                                                }
                                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                                {
                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                }
                                                                catch (IllegalAccessException ex)
                                                                {
                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                }
                                                                catch (Exception ex)
                                                                {
                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                }
                                                            }
                                                        }
                                                        catch (Exception exx)
                                                        {
                                                            System.out.println("Error al intentar ejecutar boton de indice " + ind);
                                                        }
                                                        break;
                                                    default:
                                                        break;
                                                }
                                                dispose();
                                            }
                                            else
                                                if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[9][idxIdioma]))
                                                {
                                                    switch (Integer.parseInt(parGenerales[1]))
                                                    {
                                                        // Importar runs row 1 and leaves the dialog open.
                                                        case GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR:
                                                            {
                                                                int pan = 4;
                                                                int ind = 1;
                                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                {
                                                                    try
                                                                    {
                                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                        metodo[pan][ind].invoke(this, argumento);
                                                                    }
                                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                                    {
                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                    }
                                                                    catch (IllegalAccessException ex)
                                                                    {
                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                    }
                                                                    catch (Exception ex)
                                                                    {
                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                        default:
                                                            break;
                                                    }
                                                }
                                                else
                                                    if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[10][idxIdioma]))
                                                    {
                                                        switch (Integer.parseInt(parGenerales[1]))
                                                        {
                                                            // Si runs row 0 and does not close the dialog.
                                                            case SI_NO:
                                                                {
                                                                    int pan = 4;
                                                                    int ind = 0;
                                                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                    {
                                                                        try
                                                                        {
                                                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                            metodo[pan][ind].invoke(this, argumento);
                                                                        }
                                                                        catch (java.lang.reflect.InvocationTargetException ex)
                                                                        {
                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                        }
                                                                        catch (IllegalAccessException ex)
                                                                        {
                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                        }
                                                                        catch (Exception ex)
                                                                        {
                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                        }
                                                                    }
                                                                    break;
                                                                }
                                                            default:
                                                                break;
                                                        }
                                                    }
                                                    else
                                                        if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[11][idxIdioma]))
                                                        {
                                                            switch (Integer.parseInt(parGenerales[1]))
                                                            {
                                                                // No runs row 1 and does not close the dialog.
                                                                case SI_NO:
                                                                    {
                                                                        int pan = 4;
                                                                        int ind = 1;
                                                                        if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                        {
                                                                            try
                                                                            {
                                                                                Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                metodo[pan][ind].invoke(this, argumento);
                                                                            }
                                                                            catch (java.lang.reflect.InvocationTargetException ex)
                                                                            {
                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                            }
                                                                            catch (IllegalAccessException ex)
                                                                            {
                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                            }
                                                                            catch (Exception ex)
                                                                            {
                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                            }
                                                                        }
                                                                        break;
                                                                    }
                                                                default:
                                                                    break;
                                                            }
                                                        }
                                                        else
                                                            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[12][idxIdioma]))
                                                            {
                                                                switch (Integer.parseInt(parGenerales[1]))
                                                                {
                                                                    // Imprimir is row 0 when it is the first button, row
                                                                    // 1 after Aceptar.
                                                                    case IMPRIMIR_AYUDA_SALIR:
                                                                        {
                                                                            int pan = 4;
                                                                            int ind = 0;
                                                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                            {
                                                                                try
                                                                                {
                                                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                    metodo[pan][ind].invoke(this, argumento);
                                                                                }
                                                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (IllegalAccessException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (Exception ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                            }
                                                                            break;
                                                                        }
                                                                    case ACEPTAR_IMPRIMIR_SALIR:
                                                                        {
                                                                            int pan = 4;
                                                                            int ind = 1;
                                                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                            {
                                                                                try
                                                                                {
                                                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                    metodo[pan][ind].invoke(this, argumento);
                                                                                }
                                                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (IllegalAccessException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (Exception ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                            }
                                                                            break;
                                                                        }
                                                                    default:
                                                                        break;
                                                                }
                                                            }
                                                            else
                                                                if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[13][idxIdioma]))
                                                                {
                                                                    switch (Integer.parseInt(parGenerales[1]))
                                                                    {
                                                                        // Siguiente runs row 0 and leaves the dialog open.
                                                                        case SIGUIENTE_SALIR:
                                                                            {
                                                                                int pan = 4;
                                                                                int ind = 0;
                                                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                                {
                                                                                    try
                                                                                    {
                                                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                        metodo[pan][ind].invoke(this, argumento);
                                                                                    }
                                                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                    catch (IllegalAccessException ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                    catch (Exception ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                }
                                                                                break;
                                                                            }
                                                                        default:
                                                                            break;
                                                                    }
                                                                }
                                                                else
                                                                    if (ae.getActionCommand().equalsIgnoreCase("|<"))
                                                                    { // botones de desplazamiento de registro
                                                                        // Navigation buttons use East rows 2 to 5. After the
                                                                        // handler, ABM enables Modificar and Eliminar so the
                                                                        // record shown can be edited or removed.
                                                                        try
                                                                        {
                                                                            int pan = 3;
                                                                            int ind = 2;
                                                                            if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                            {
                                                                                try
                                                                                {
                                                                                    Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                    metodo[pan][ind].invoke(this, argumento);
                                                                                }
                                                                                catch (java.lang.reflect.InvocationTargetException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (IllegalAccessException ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                                catch (Exception ex)
                                                                                {
                                                                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                }
                                                                            }
                                                                            if (Integer.parseInt(parGenerales[1]) == ABM)
                                                                            {
                                                                                cmdMod.setEnabled(true);
                                                                                cmdEli.setEnabled(true);
                                                                            }


                                                                        }
                                                                        catch (Exception e)
                                                                        {
                                                                            System.out.println("Faltan definir metodos en botones");
                                                                        }
                                                                    }
                                                                    else
                                                                        if (ae.getActionCommand().equalsIgnoreCase("<"))
                                                                        {
                                                                            try
                                                                            {
                                                                                // Row 3, then the same enabling as the first-record
                                                                                // button.
                                                                                int pan = 3;
                                                                                int ind = 3;
                                                                                if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                                {
                                                                                    try
                                                                                    {
                                                                                        Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                        metodo[pan][ind].invoke(this, argumento);
                                                                                    }
                                                                                    catch (java.lang.reflect.InvocationTargetException ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                    catch (IllegalAccessException ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                    catch (Exception ex)
                                                                                    {
                                                                                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                    }
                                                                                }
                                                                                if (Integer.parseInt(parGenerales[1]) == ABM)
                                                                                {
                                                                                    cmdMod.setEnabled(true);
                                                                                    cmdEli.setEnabled(true);
                                                                                }

                                                                            }
                                                                            catch (Exception e)
                                                                            {
                                                                                System.out.println("Faltan definir metodos en botones");
                                                                            }
                                                                        }
                                                                        else
                                                                            if (ae.getActionCommand().equalsIgnoreCase(">|"))
                                                                            {
                                                                                try
                                                                                {
                                                                                    // Row 5, then the same enabling.
                                                                                    int pan = 3;
                                                                                    int ind = 5;
                                                                                    if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                                    {
                                                                                        try
                                                                                        {
                                                                                            Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                            metodo[pan][ind].invoke(this, argumento);
                                                                                        }
                                                                                        catch (java.lang.reflect.InvocationTargetException ex)
                                                                                        {
                                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                        }
                                                                                        catch (IllegalAccessException ex)
                                                                                        {
                                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                        }
                                                                                        catch (Exception ex)
                                                                                        {
                                                                                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                        }
                                                                                    }
                                                                                    if (Integer.parseInt(parGenerales[1]) == ABM)
                                                                                    {
                                                                                        cmdMod.setEnabled(true);
                                                                                        cmdEli.setEnabled(true);
                                                                                    }

                                                                                }
                                                                                catch (Exception e)
                                                                                {
                                                                                    System.out.println("Faltan definir metodos en botones");
                                                                                }
                                                                            }
                                                                            else
                                                                                if (ae.getActionCommand().equalsIgnoreCase(">"))
                                                                                {
                                                                                    try
                                                                                    {
                                                                                        // Row 4, then the same enabling.
                                                                                        int pan = 3;
                                                                                        int ind = 4;
                                                                                        if ((objAcciones != null) && (objAcciones[pan] != null) && (objAcciones[pan][ind] != null))
                                                                                        {
                                                                                            try
                                                                                            {
                                                                                                Object[] argumento = {this, new Integer(Integer.parseInt(parGenerales[2])), objAcciones[pan][ind][2]};
                                                                                                metodo[pan][ind].invoke(this, argumento);
                                                                                            }
                                                                                            catch (java.lang.reflect.InvocationTargetException ex)
                                                                                            {
                                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                            }
                                                                                            catch (IllegalAccessException ex)
                                                                                            {
                                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                            }
                                                                                            catch (Exception ex)
                                                                                            {
                                                                                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                                                                                            }
                                                                                        }
                                                                                        if (Integer.parseInt(parGenerales[1]) == ABM)
                                                                                        {
                                                                                            cmdMod.setEnabled(true);
                                                                                            cmdEli.setEnabled(true);
                                                                                        }

                                                                                    }
                                                                                    catch (Exception e)
                                                                                    {
                                                                                        System.out.println("Faltan definir metodos en botones");
                                                                                    }
                                                                                }

            // botones propios del panel 2, resueltos por reflexion
            int pan = 2;
            // This loop runs after the whole if/else chain and matches the pressed button itself,
            // so a panel 2 button whose name equals one of the fixed labels fires both handlers.
            for (int indice = 0; indice < cantBoton[pan]; indice++)
            {
                try
                {
                    // presionarBoton's temporary button and the fixed bar buttons never match
                    // here, since they are not in boton[2].
                    if (ae.getSource() == boton[pan][indice])
                    {
                        // These buttons use a different signature, (GuiGenerica, String), and pass
                        // the button's parametro string.
                        Object[] arg = {this, boton[pan][indice].parametro};
                        Class[] args = {GuiGenerica.class, String.class};
                        // Looked up on each click, not cached; a missing class or method is
                        // printed by the catch below.
                        Method metodoBoton = Class.forName(boton[pan][indice].clase).getDeclaredMethod(boton[pan][indice].metodo, args);
                        // The target is this dialog, so a method declared in another class must be
                        // static.
                        metodoBoton.invoke(this, arg);
                    }
                }
                catch (NullPointerException ex)
                {
                    ex.printStackTrace();
                }
                catch (Exception ex)
                {
                    System.out.println(ex);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    } //actionPerformed

  /**
   * Only components that registered this listener deliver keys: text, numeric, date and password
   * fields, combos, checkboxes, option groups and buttons. The dialog itself does not, so these
   * keys act only while one of them has focus.
   */
  public void keyPressed(KeyEvent e){
    /**
     * Enter
     */
    if ( e.getKeyCode() == KeyEvent.VK_ENTER ) {
      //Botones
      String texto="";
      // Enter on a button with text fires actionPerformed with that text, exactly as a click
      // would; a button with empty text, or any other component, moves focus instead.
      try{
        GuiBoton bto = (GuiBoton) e.getSource();
        texto = bto.getText();
      } catch(ClassCastException e1) {}
      if ( texto.length() > 0 ) {
        // The event keeps the button as source, so a panel 2 button also runs its own method.
        actionPerformed(new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, texto));
      } else {
        //TextField
        try {
          // Each cast is tried in turn and only the one matching the source succeeds;
          // transferFocus moves to the next focusable component.
          GuiTextField txt = (GuiTextField) e.getSource();
          if (txt!=null) { txt.transferFocus(); txt=null;}
        } catch(ClassCastException e1) {}
        //Password
        try {
          GuiPasswordField txt = (GuiPasswordField) e.getSource();
          if (txt!=null) { txt.transferFocus(); txt=null;}
        } catch(ClassCastException e1) {}
        //Combo
        try {
          GuiCombo cbo = (GuiCombo) e.getSource();
          if (cbo!=null) { cbo.transferFocus(); cbo=null;}
        } catch(ClassCastException e1) {}
        //CheckBox
        try {
          GuiCheckBox chk = (GuiCheckBox) e.getSource();
          if (chk!=null) { chk.transferFocus(); chk=null;}
        } catch(ClassCastException e1) {}
      }
    } else if ( e.getKeyCode() == KeyEvent.VK_F1 ) {
      //Ayuda
      try {
        // F1 acts like the Ayuda label of the current language, opening the page in
        // parGenerales[4].
        this.presionarBoton(BOT_GUI[7][GuiGenerica.idxIdioma]);
      } catch(Exception e1) {}
    } else if ( e.getKeyCode() == KeyEvent.VK_F2 ) {
      //Select All
      try {
        // F2 selects all text in a text or password field; other sources are ignored.
        GuiTextField txt = (GuiTextField) e.getSource();
        if (txt!=null) { txt.selectAll(); txt=null;}
      } catch(ClassCastException e1) {}
      try {
        GuiPasswordField txt = (GuiPasswordField) e.getSource();
        if (txt!=null) { txt.selectAll(); txt=null;}
      } catch(ClassCastException e1) {}
    } else if ( e.getKeyCode() == KeyEvent.VK_F10 ) {
      // F10 looks for a method named presionaF10 with the handler signature in the class of Center
      // action row 0, passing an empty string; any failure is ignored.
      try {
        Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), ""};
        Class.forName(this.objAcciones[2][0][0]).getDeclaredMethod("presionaF10", argumentos).invoke(this, argumento);
      } catch(Exception e1) {}
    } else if (accionesDeTeclasSobreVentanas != null && accionesDeTeclasSobreVentanas.containsKey( e.getKeyCode() ) ) {
      // Each entry holds class name, method name, an argument and an optional modifier mask; keys
      // handled above (Enter, F1, F2, F10) never reach this map.
      Object[] configAccion = accionesDeTeclasSobreVentanas.get(e.getKeyCode());
      String clase = configAccion.length > 0 && configAccion[0] != null ? configAccion[0].toString() : "";
      String metodo = configAccion.length > 1 && configAccion[1] != null ? configAccion[1].toString() : "";
      Object argumento = configAccion.length > 2 && configAccion[2] != null ? configAccion[2] : null;
      Integer modificadores = configAccion.length > 3 && configAccion[3] != null ? Integer.parseInt(configAccion[3].toString()) : null;
      // The modifier test checks only the bits in the mask: with CTRL_DOWN_MASK (128), Ctrl+Shift
      // gives 192 & 128 = 128 and runs, while the key alone gives 0 and does not. A null mask
      // matches any modifiers.
      if ( clase.length() > 0 && metodo.length() > 0 && (modificadores == null || (e.getModifiersEx() & modificadores) == modificadores) ) {
        Method ejecuta = null;
        try {
          Object[] argumentos = new Object[]{this, argumento};
          Class[] prototipo = new Class[]{GuiGenerica.class, Object.class};
          // First tries (GuiGenerica, Object) with the stored argument.
          ejecuta = Class.forName(clase).getDeclaredMethod(metodo, prototipo);
          ejecuta.invoke(this, argumentos);
        } catch (Exception e1) {}
        // The fallback runs only when the first lookup failed; if that method was found but threw,
        // nothing else is tried and nothing is printed.
        if ( ejecuta == null ) {
          try {
            // Fallback signature (GuiGenerica, String, Object); for F7 the string is KEYEVENT_118.
            Object[] argumentos = new Object[]{this, "KEYEVENT_"+e.getKeyCode(), argumento};
            Class[] prototipo = new Class[]{GuiGenerica.class, String.class, Object.class};
            ejecuta = Class.forName(clase).getDeclaredMethod(metodo, prototipo);
            ejecuta.invoke(this, argumentos);
          } catch (Exception e1) {}
        }
        if ( ejecuta == null ) {
          System.out.println("Err: No se encontro el metodo "+clase+"."+metodo);
        }
      }
    }
  }

  //Acciones en base a un metodo aplicado a ventana segun la tecla pulsada
  private HashMap<Object, Object[]> accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
  /**
   * Registers F7 with no modifier mask.
   */
  public void setVentanaListener(String clase, String metodo, Object argumento) {
    setVentanaListenerTecla(KeyEvent.VK_F7, clase, metodo, argumento, null);
  }
  /**
   * A later call for the same key code replaces the earlier entry; a blank class or method name,
   * or a key code of 0 or less, registers nothing.
   */
  public void setVentanaListenerTecla(int codigoTecla, String clase, String metodo, Object argumento, Integer modificadores) {
    if ( clase != null && clase.length() > 0 && metodo != null && metodo.length() > 0 && codigoTecla > 0 ) {
      if ( accionesDeTeclasSobreVentanas == null ) accionesDeTeclasSobreVentanas = new HashMap<Object, Object[]>();
      accionesDeTeclasSobreVentanas.put(codigoTecla, new Object[]{clase, metodo, argumento, modificadores});
    }
  }

  /**
   * Only key presses are handled.
   */
  public void keyTyped(KeyEvent e){}

  public void keyReleased(KeyEvent e){}

  /**
   * Nothing is done on focus gain.
   */
  public void focusGained(FocusEvent focusevent){}

  /**
   * Handles focus loss only for Center components: the source is found by comparing it with each
   * array entry, then the action row is recomputed by walking objetos.
   */
  public void focusLost(FocusEvent focusevent) {
    try {
      int pan,i;

      //TextField
      pan = 2;
      int objRel, obj, txtPanel;
      // In add mode, fields below indiceAgrega are skipped; outside it every text field runs its
      // handler.
      for (i=0;i<cantTxt[pan];i++){
        if (focusevent.getSource()==txtCaja[pan][i] && (!agrega || (agrega && indiceAgrega <= i))) {

          // Example: Center codes TXT, CBO, TXT, 0. For the second text field (i = 1) the walk
          // passes the first field (row 0) and the combo (row 1) and fires row 2, matching the
          // order completarPanel used.
          objRel=0; txtPanel=0;
          boolean sigue=true;
          for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
            switch (objetos[pan][obj]) {
              case OBJTXT:		//TextField
              case OBJTXT_INT: 	//TextField int
                if (txtPanel==i) {
                  sigue=false;
                  if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                    try {
                      // Text fields pass entry [2] of their row.
                      Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][2]};
                      metodo[pan][objRel].invoke(this,argumento);
                    } catch(InvocationTargetException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(IllegalAccessException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(Exception ex){
                    System.out.println(ex);
                    }
                  }
                }
                // No break here: a text or password field falls through to objRel++ so it also
                // takes an action slot.
                txtPanel++;
              case OBJCBOBOX: 	//Combo
              case OBJTABLA: 	//Tabla
              case OBJTABLA_SIMPLE: 	//Tabla simple
              case OBJTABLA_ORD: 	//Tabla ordenada
              case OBJCHECKBOX: //CheckBox
              case OBJTXT_DATE: //Date
              case OBJTABLA_ARBOL: //TablaArbol
              case OBJTXT_PASS: 	//Password
              case OBJCORREDERA: //Corredera
              case OBJTABLA_NUEVA: //TablaNueva
                objRel++;
              break;
            }
          }

          //Habilitar los botones Modificar y Eliminar, fuera del alta
          if (Integer.parseInt(parGenerales[1]) == ABM && !agrega) {
            // In ABM outside add mode, leaving any text field enables Modificar and Eliminar.
            cmdMod.setEnabled(true);
            cmdEli.setEnabled(true);
          }
        }
      }

      //Date
      for (i=0;i<cantTxtDate[pan];i++){
        // Date fields run the first handler with entry [5] of their row.
        if (focusevent.getSource()==txtDate[pan][i]) {
          objRel=0; int datePanel=0;
          boolean sigue=true;
          for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
            switch (objetos[pan][obj]){
              case OBJTXT: 	//TextField
              case OBJTXT_INT:		//TextField int
              case OBJTXT_PASS: 	//Password
              case OBJCBOBOX: 	//Combo
              case OBJTABLA: 	//Tabla
              case OBJTABLA_SIMPLE: 	//Tabla simple
              case OBJTABLA_ORD: 	//Tabla ordenada
              case OBJCHECKBOX: //CheckBox
              case OBJTABLA_ARBOL: //TablaArbol
              case OBJCORREDERA: //Corredera
              case OBJTABLA_NUEVA: //TablaNueva
                objRel++;
              break;
              case OBJTXT_DATE:
                if (datePanel==i) {
                  sigue=false;
                  if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                    try {
                      Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][5]};
                      metodo[pan][objRel].invoke(this,argumento);
                    } catch(InvocationTargetException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(IllegalAccessException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(Exception ex){
                    System.out.println(ex);
                    }
                  }
                }
                datePanel++;
                objRel++;
              break;
            }

          }
        }
      }

      //Combobox
      for (i=0;i<cantCbo[pan];i++){
        // Combos run the second handler, from metodo2, passing entry [5].
        if (focusevent.getSource()==cboBox[pan][i]) {
          objRel=0; int cboPanel=0;
          boolean sigue=true;
          for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
            switch (objetos[pan][obj]){
              case OBJTXT: 	//TextField
              case OBJTXT_INT:		//TextField int
              case OBJTXT_PASS: 	//Password
              case OBJTABLA: 	//Tabla
              case OBJTABLA_SIMPLE: 	//Tabla simple
              case OBJTABLA_ORD: 	//Tabla ordenada
              case OBJCHECKBOX: //CheckBox
              case OBJTXT_DATE: //Date
              case OBJTABLA_ARBOL: //TablaArbol
              case OBJCORREDERA: //Corredera
              case OBJTABLA_NUEVA: //TablaNueva
                objRel++;
              break;
              case OBJCBOBOX:
                if (cboPanel==i) {
                  sigue=false;
                  if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                    try {
                      Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][5]};
                      metodo2[pan][objRel].invoke(this,argumento);
                    } catch(InvocationTargetException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(IllegalAccessException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(Exception ex){
                    System.out.println(ex);
                    }
                  }
                }
                cboPanel++;
                objRel++;
              break;
            }
          }
        }
      }

      //Tabla
      pan = 2;
      // Ending the cell edit on lost focus keeps the typed value; an exception when no editor is
      // active is ignored. The edit goes on when the focus goes to the table's own combo editor,
      // so that its list stays open; the new and tree tables keep it while their own editor
      // has the focus.
      try {
        for (i=0;i<cantTabla[pan];i++){
          if (focusevent.getSource()==tabla[pan][i] && !(focusevent.getOppositeComponent() instanceof GuiCombo
              && focusevent.getOppositeComponent()==tabla[pan][i].getEditorComponent())) {
            //Terminar la edicion de la celda
            tabla[pan][i].getCellEditor().stopCellEditing();
          }
        }
        for (i=0;i<cantTablaNueva[pan];i++){
          if (focusevent.getSource()==tablaNueva[pan][i] && focusevent.getOppositeComponent()!=tablaNueva[pan][i].getEditorComponent())
            tablaNueva[pan][i].getCellEditor().stopCellEditing();
        }
        for (i=0;i<cantTablaArbol[pan];i++){
          if (focusevent.getSource()==tablaArbol[pan][i] && focusevent.getOppositeComponent()!=tablaArbol[pan][i].getEditorComponent())
            tablaArbol[pan][i].getCellEditor().stopCellEditing();
        }
      } catch(Exception e) {}

    } catch(Exception ee){ee.printStackTrace();}
  }

  /**
   * Handles item events from Center combos and checkboxes; the action row is found by the same
   * walk over objetos as in focusLost.
   */
  public void itemStateChanged(ItemEvent e){
    try {

      int pan,i,objRel,obj;

      pan = 2;

      //Combobox: solo se procesa uno de cada dos eventos
      cantEventosItem++;
      // A combo selection change usually sends two events, deselect of the old item then select of
      // the new one, so only the second runs the handler. The counter also advances on checkbox
      // events, since those arrive here too.
      if (cantEventosItem==2) {
        cantEventosItem=0;
        for (i=0;i<cantCbo[pan];i++){
          if (e.getSource()==cboBox[pan][i]) {
            objRel=0;
            int cboPanel=0;
            boolean sigue=true;
            for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
              switch (objetos[pan][obj]){
                case OBJTXT: 	//TextField
                case OBJTXT_INT:		//TextField int
                case OBJTXT_PASS: 	//Password
                case OBJTABLA: 	//Tabla
                case OBJTABLA_SIMPLE: 	//Tabla simple
                case OBJTABLA_ORD: 	//Tabla ordenada
                case OBJCHECKBOX: //CheckBox
                case OBJTXT_DATE: //Date
                case OBJTABLA_ARBOL: //TablaArbol
                case OBJCORREDERA: //Corredera
                case OBJTABLA_NUEVA: //TablaNueva
                  objRel++;
                break;
                case OBJCBOBOX:
                  if (cboPanel==i) {
                    sigue=false;
                    if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                      try {
                        // Combos run the first handler with entry [2].
                        Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][2]};
                        metodo[pan][objRel].invoke(this,argumento);
                      }
                      catch(InvocationTargetException ex){
                      System.out.println("ex: "+ex+": "+ex.getMessage());
                      }catch(IllegalAccessException ex){
                      System.out.println("ex: "+ex+": "+ex.getMessage());
                      }catch(Exception ex){
                      System.out.println(ex);
                      }
                    }
                  }
                  cboPanel++;
                  objRel++;
                break;
              }
            }
          }
        }
      }

      //CheckBox
      for (i=0;i<cantCheck[pan];i++){
        // Checkboxes are handled on every event, outside the counter test, so each toggle runs the
        // handler once.
        if (e.getSource()==check[pan][i]) {
          //Buscar indice del Arreglo Objetos en relacion con esta interface componente
          objRel=0; int chkPanel=0;
          boolean sigue=true;
          for (obj=0;objetos[pan][obj] != 0 && sigue;obj++){
            switch (objetos[pan][obj]){
              case OBJTXT: 	//TextField
              case OBJTXT_INT:		//TextField int
              case OBJTXT_PASS: 	//Password
              case OBJCBOBOX: 	//Combo
              case OBJTABLA: 	//Tabla
              case OBJTABLA_SIMPLE: 	//Tabla simple
              case OBJTABLA_ORD: 	//Tabla ordenada
              case OBJTXT_DATE: //Date
              case OBJTABLA_ARBOL: //TablaArbol
              case OBJCORREDERA: //Corredera
              case OBJTABLA_NUEVA: //TablaNueva
                objRel++;
              break;
              case OBJCHECKBOX: //CheckBox
                if (chkPanel==i) {
                  sigue=false;
                  //Ejecutar funcion relacionada
                  if (objAcciones!=null && objAcciones[pan]!=null && objAcciones[pan][objRel]!=null) {
                    try {
                      Object[] argumento = new Object[]{this, new Integer(parGenerales[2]), objAcciones[pan][objRel][2]};
                      metodo[pan][objRel].invoke(this,argumento);
                    }
                    catch(InvocationTargetException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(IllegalAccessException ex){
                    System.out.println("ex: "+ex+": "+ex.getMessage());
                    }catch(Exception ex){
                        ex.printStackTrace();
                    System.out.println(ex);
                    }
                  }
                }
                chkPanel++;
                objRel++;
              break;
            }
          }
        }
      }

    } catch(Exception ee){ee.printStackTrace();}
  }

    /**
     * path is used as a prefix, so it must end with a separator: "img/" gives "img/Atencion.gif".
     */
    public static void valorizarImagenes(String path){
      IMG_ATENCION = path+"Atencion.gif";
      IMG_INFO = path+"Info.gif";
      IMG_PREGUNTA = path+"Pregunta.gif";
    }

    /**
     * Habilita y Deshabilita los botones de Navegacion Principal.
     * @param habilitar
     */
    public void habilitarBotonesNavegacion(boolean habilitar){
      // Only ABM builds these buttons; in other dialogs they are null and the call throws.
      this.cmdInicio.setEnabled(habilitar);
      this.cmdAnterior.setEnabled(habilitar);
      this.cmdPosterior.setEnabled(habilitar);
      this.cmdFin.setEnabled(habilitar);
    }

    public static void cambiarFuente(String nombreFuente){
      // Static: affects components built afterwards, not ones already shown.
      GuiGenerica.FUENTE = nombreFuente;
    }
    public static String obtenerFuente(){
      return GuiGenerica.FUENTE;
    }
    public static void cambiarEstiloFuente(int estilo){
      GuiGenerica.ESTILO = estilo;
    }
    public static int obtenerEstiloFuente(){
      return GuiGenerica.ESTILO;
    }
    public static void cambiarAlturaFuente(int altura){
      // Size used for panel components built after the call.
      GuiGenerica.tamanoLetra = altura;
    }
    public static int obtenerAlturaFuente(){
      return GuiGenerica.tamanoLetra;
    }
    public static void cambiarAlturaFuenteTitulo(int altura){
      GuiGenerica.tamanoTitulo = altura;
    }
    public static int obtenerAlturaFuenteTitulo(){
      return GuiGenerica.tamanoTitulo;
    }
    public static void cambiarAlturaFuenteBoton(int altura){
      GuiGenerica.tamanoBoton = altura;
    }
    public static int obtenerAlturaFuenteBoton(){
      return GuiGenerica.tamanoBoton;
    }

    public static void cambiarColorFuente(int R, int G, int B){
      // Replaces the default and copies it into every colores row; colours are read only while a
      // dialog is built, so open dialogs keep theirs.
      GuiGenerica.COLOR_GUI_FUENTE = new Color(R,G,B);
      //Actualizar Arreglo Default
      for (int i=0;i<GuiGenerica.colores.length;i++) GuiGenerica.colores[i][1] = GuiGenerica.COLOR_GUI_FUENTE;
    }
    public static Color obtenerColorFuente(){
      return GuiGenerica.COLOR_GUI_FUENTE;
    }
    public static void cambiarColorFondo(int R, int G, int B){
      // Background for all regions of dialogs built later.
      GuiGenerica.COLOR_GUI_FONDO = new Color(R,G,B);
      //Actualizar Arreglo Default
      for (int i=0;i<GuiGenerica.colores.length;i++) GuiGenerica.colores[i][0] = GuiGenerica.COLOR_GUI_FONDO;
    }
    public static Color obtenerColorFondo(){
      return GuiGenerica.COLOR_GUI_FONDO;
    }
    public static void cambiarColorBoton(int R, int G, int B){
      GuiGenerica.COLOR_GUI_BOTON = new Color(R,G,B);
      //Actualizar Arreglo Default
      for (int i=0;i<GuiGenerica.colores.length;i++) GuiGenerica.colores[i][2] = GuiGenerica.COLOR_GUI_BOTON;
    }
    public static Color obtenerColorBoton(){
      return GuiGenerica.COLOR_GUI_BOTON;
    }

    public void cambiarCodigosBotonera(int panel, int nroObjeto, String operador, int valor){
      // Direct index into the botonera array; an index with no botonera throws to the caller.
      this.botonera[panel][nroObjeto].cambiarCodigos(operador, valor);
    }

    public void cambiarCodigosBotonera(int panel, String nomObjeto, String operador, int valor){
      try {
        // An unknown name makes get return null, and unboxing it for the int parameter throws
        // NullPointerException, which lands in this catch.
        this.cambiarCodigosBotonera(panel, this.relNombreIndice.get(nomObjeto), operador, valor);
      } catch(Exception e){
        System.err.println("No existe el objeto con nombre "+nomObjeto);
        e.printStackTrace();
      }
    }

    public void cambiarColorBotonBotonera(int panel, int nroObjeto, int indice, Color color){
      // Colours one button of the botonera, chosen by indice.
      this.botonera[panel][nroObjeto].cambiarColor(indice, color);
    }

    public void cambiarColorBotonBotonera(int panel, String nomObjeto, int indice, Color color){
      try {
        this.cambiarColorBotonBotonera(panel, this.relNombreIndice.get(nomObjeto), indice, color);
      } catch(Exception e){
        System.err.println("No existe el objeto con nombre "+nomObjeto);
        e.printStackTrace();
      }
    }

    public void cambiarColorBotonBordeBotonera(int panel, int nroObjeto, int indice, Color color){
      this.botonera[panel][nroObjeto].cambiarColorBorde(indice, color);
    }

    public void cambiarColorBotonBordeBotonera(int panel, String nomObjeto, int indice, Color color){
      try {
        this.cambiarColorBotonBordeBotonera(panel, this.relNombreIndice.get(nomObjeto), indice, color);
      } catch(Exception e){
        System.err.println("No existe el objeto con nombre "+nomObjeto);
        e.printStackTrace();
      }
    }

    public void cambiarColorBotonesBordeBotonera(int panel, int nroObjeto, String[] color){
      // Border colours come as strings, one per button.
      this.botonera[panel][nroObjeto].cambiarColoresBordes(color);
    }

    public void cambiarColorBotonesBordeBotonera(int panel, String nomObjeto, String[] color){
      try {
        this.cambiarColorBotonesBordeBotonera(panel, this.relNombreIndice.get(nomObjeto), color);
      } catch(Exception e){
        System.err.println("No existe el objeto con nombre "+nomObjeto);
        e.printStackTrace();
      }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva la botonera.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * @param nroObjeto Recibe el n&uacute;mero de objeto.
	 * @param esVisible si es verdadero, pasa a visible la botonera; de lo contrario la oculta.
	 * */
	public void setVisibleBotonera(int panel,int nroObjeto, boolean esVisible) {
		botonera[panel][nroObjeto].setVisible(esVisible);
	}
	
	/** Activa o desactiva la botonera.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @param esVisible si es verdadero, pasa a visible la botonera; de lo contrario la oculta.
	  * */
	public void setVisibleBotonera(int panel,String nomObjeto, boolean esVisible) {
		try {
			// intValue on the looked-up Integer fails for an unknown name, which is reported here.
			setVisibleBotonera(panel,relNombreIndice.get(nomObjeto).intValue(),esVisible);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
		}
	}
	
	// -------------------------------------------------------------------------
	/** Presiona el bot&oacute;n que se le pasa.
	  * @param boton recibe el nombre del bot&oacute;n a presionar.
	  * */
	public void presionarBoton(String boton) {
		// The temporary source button is in no panel, so only the label branches of
		// actionPerformed can react.
		GuiBoton bto=new GuiBoton("bto");
		// The event is delivered straight to this dialog's actionPerformed, not through the Swing
		// event queue, so it runs synchronously on the caller's thread.
		actionPerformed(new ActionEvent(bto,ActionEvent.ACTION_PERFORMED,boton));
		bto=null;
	}
	
	/** Simula presionar el boton Agregar.
	  * */
	public void presionarAgregar() {
		// Same button state as Agregar, but the form is not cleared and no handler runs. Without
		// the ABM buttons the first call throws, so agrega is left unchanged.
		try {
			cmdGua.setEnabled(true);
			cmdCan.setEnabled(true);
			cmdAgr.setEnabled(false);
			cmdMod.setEnabled(false);
			cmdEli.setEnabled(false);
			cmdTod.setEnabled(false);
			cmdSal.setEnabled(false);
			cmdInicio.setEnabled(false);
			cmdAnterior.setEnabled(false);
			cmdPosterior.setEnabled(false);
			cmdFin.setEnabled(false);
			agrega=true;
			hacerFoco(2,0);
		} catch(Exception e) {}
	}
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva el boton.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param estado Si es verdadero, activa el estado; de lo contrario, lo desactiva.
	  * */
	public void setEstadoBoton(int panel,int nroObjeto, boolean estado) {
		// The index counts panel buttons only, in objetos order.
		boton[panel][nroObjeto].setEnabled(estado);
	}
	
	/** Activa o desactiva el boton.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param estado Si es verdadero, activa el estado; de lo contrario, lo desactiva.
	  * */
	public void setEstadoBoton(int panel,String nomObjeto, boolean estado) {
		try {
			setEstadoBoton(panel,relNombreIndice.get(nomObjeto).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param imagen Recibe la ubicaci&oacute;n y el nombre de la imagen.
	  * @param ancho Le indicamos el ancho en pixeles que deber&aacute; mostrarse.
	  * @param alto Le indicamos el alto en pixeles que deber&aacute; mostrarse.
	  * */
	public void cambiarImagen(int panel,int nroObjeto, String imagen,int ancho,int alto) {
		// The image is loaded scaled to ancho by alto pixels before being set.
		ImageIcon icono=new ImageIcon(Imagenes.cargarImagen(imagen,ancho,alto));
		lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
	}
	
	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param imagen Recibe la ubicaci&oacute;n y el nombre de la imagen.
	  * @param ancho Le indicamos el ancho en pixeles que deber&aacute; mostrarse.
	  * @param alto Le indicamos el alto en pixeles que deber&aacute; mostrarse.
	  * */
	public void cambiarImagen(int panel,String nomObjeto, String imagen,int ancho,int alto) {
		try {
			cambiarImagen(panel,relNombreIndice.get(nomObjeto).intValue(),imagen,ancho,alto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param imagen Recibe la ubicaci&oacute;n y el nombre de la imagen.
	  * */
	public void cambiarImagen(int panel,int nroObjeto, String imagen) {
		// Loaded at its own size.
		ImageIcon icono=new ImageIcon(Imagenes.cargarImagen(imagen));
		lblEtiqueta[panel][nroObjeto].cambiarImagen(icono);
	}

	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param imagen Recibe la ubicaci&oacute;n y el nombre de la imagen.
	  * */
	public void cambiarImagen(int panel,String nomObjeto, String imagen) {
		try {
			cambiarImagen(panel,relNombreIndice.get(nomObjeto).intValue(),imagen);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
	}
	
	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param imagen Recibe la imagen a mostrar.
	  * */
	public void cambiarImagen(int panel,int nroObjeto, ImageIcon imagen) {
		lblEtiqueta[panel][nroObjeto].cambiarImagen(imagen);
	}
	
	/** Cambia la im&aacute;gen de la etiqueta con los recibidos por par&aacute;metros.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param imagen Recibe la imagen a mostrar.
	  * */
	public void cambiarImagen(int panel,String nomObjeto, ImageIcon imagen) {
		try {
			cambiarImagen(panel,relNombreIndice.get(nomObjeto).intValue(),imagen);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
	}
	
	// -------------------------------------------------------------------------
	/** Obtenemos el contenido de la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto
	  * @return Retorna el contenido de la etiqueta.
	  * */
	public String getTextLabel(int panel,int nroObjeto) {
		// Labels and images share this array, so the index counts both.
		return lblEtiqueta[panel][nroObjeto].getText();
	}
	
	/** Obtenemos el contenido de la etiqueta.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * @param nomObjeto Recibe el nombre del objeto.
	 * @return Retorna el contenido de la etiqueta.
	 * */
	public String getTextLabel(int panel,String nomObjeto) {
		try {
			return getTextLabel(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            // On an unknown name the text returned is this message, not null.
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	// ----------------------------------------------------------------------------------
	/** Ingresa el texto que se le pasa por par&aacute;metro en la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param texto Recibe el texto.
	  * */
	public void setTextLabel(int panel,int nroObjeto, String texto) {
		lblEtiqueta[panel][nroObjeto].setText(texto);
	}
	
	/** Ingresa el texto que se le pasa por par&aacute;metro en la etiqueta. Devuelve un
	  * valor entero para consultar el error.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param texto Recibe el texto.
	  * @return int Si se produce un error, se retorna 1; de lo contrario se devuelve 0.
	  * */
	public int setTextLabel(int panel,String nomObjeto, String texto) {
		// Returns 1 when the name is unknown or the call fails, 0 otherwise.
		int error=0;
		try {
			setTextLabel(panel,relNombreIndice.get(nomObjeto).intValue(),texto);
		} catch (Exception e) {
			error=1;
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
        }
		return error;
    }
	
	// -------------------------------------------------------------------------
	/** Cambia el color de la etiqueta. La lista de colores contenida en las constantes de color:
	  * BLACK,BLUE,CYAN,DARK_GRAY,GRAY,GREEN,
	  * LIGHT_GRAY,MAGENTA,ORANGE,PINK,RED,WHITE,YELLOW.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param color Recibe las constantes de color.
	  * */
	public void setColorLabel(int panel,int nroObjeto, Color color) {
		lblEtiqueta[panel][nroObjeto].setForeground(color);
	}
	
	/** Cambia el color de la etiqueta. La lista de colores contenida en las constantes de color:
	  * BLACK,BLUE,CYAN,DARK_GRAY,GRAY,GREEN,
	  * LIGHT_GRAY,MAGENTA,ORANGE,PINK,RED,WHITE,YELLOW.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param color Recibe las constantes de color.
	  * */
	public void setColorLabel(int panel,String nomObjeto, Color color) {
		try {
			setColorLabel(panel,relNombreIndice.get(nomObjeto).intValue(),color);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param estado Si es verdadero, activa la etiqueta; de lo contrario, la desactiva.
	  * */
	public void setEstadoLabel(int panel,int nroObjeto, boolean estado) {
		lblEtiqueta[panel][nroObjeto].setEnabled(estado);
	}
	
	/** Activa o desactiva la etiqueta.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * @param nomObjeto Recibe el nombre del objeto.
	 * @param estado Si es verdadero, activa la etiqueta; de lo contrario, la desactiva.
	 * */
	public void setEstadoLabel(int panel,String nomObjeto, boolean estado) {
		try {
			setEstadoLabel(panel,relNombreIndice.get(nomObjeto).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Hacemos visible o invisible la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param visible Recibimos true o false.
	  * */
	public void setVisibleLabel(int panel,int nroObjeto, boolean visible)	{
		lblEtiqueta[panel][nroObjeto].setVisible(visible);
	}
	
	/** Hacemos visible o invisible la etiqueta.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @param visible Recibimos true o false.
	  * */
	public void setVisibleLabel(int panel,String nomObjeto, boolean visible) {
		try {
			setVisibleLabel(panel,relNombreIndice.get(nomObjeto).intValue(),visible);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Aplica el color pasado por par&aacute;metro a todas las etiquetas de un panel.
	  * La lista de colores contenida en las constantes de color:
	  * BLACK,BLUE,CYAN,DARK_GRAY,GRAY,GREEN,
	  * LIGHT_GRAY,MAGENTA,ORANGE,PINK,RED,WHITE,YELLOW.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param color Recibe las constantes de color.
	  * */
	public void setColorLabels(int panel,Color color) {
		// Walks the panel's codes and recolours one lblEtiqueta entry per OBJLABEL, in order.
		int lbl=0;
		for(int obj=0;objetos[panel][obj]!=0;obj++) {
			if(objetos[panel][obj]==OBJLABEL) {// Objeto es un guiLabel.
				lblEtiqueta[panel][lbl++].setForeground(color);
			}
		}
	}
	
	// -------------------------------------------------------------------------
	/** Obtenemos el contenido del guiTextField. Le indicamos el n&uacute;mero de panel y
	  * el n&uacute;mero de objeto, y devolvemos el texto del campo de texto seg&uacute;n el n&uacute;mero.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el contenido del campo de texto.
	  * */
	public String getTextGuiTextField(int panel,int nroObjeto) {
		// Text and numeric fields share this array and index.
		return txtCaja[panel][nroObjeto].getText();
	}
	
	/** Obtenemos el contenido del guiTextField. Le indicamos el n&uacute;mero de panel y
	  * el nombre del objeto, y devolvemos el texto del campo de texto seg&uacute;n el nombre.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @return Retorna el contenido del campo de texto.
	  * */
	public String getTextGuiTextField(int panel,String nomObjeto) {
		try {
			return getTextGuiTextField(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	// -------------------------------------------------------------------------
	/** Obtenemos el contenido del guiPasswordField. Le pasamos el n&uacute;mero de panel y el n&uacute;mero de objeto y devolvemos el texto en formato String, armado a partir de getPassword().
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiPasswordField(int panel,int nroObjeto) {
		// Builds the String one char at a time from getPassword.
		String texto="";
		char[] password;
		password=txtPassword[panel][nroObjeto].getPassword();
		for(int i=0;i<password.length;i++) {
			texto+=password[i];
		}
		return texto;
	}
	
	/** Obtenemos el contenido del guiPasswordField. Le pasamos el n&uacute;mero de panel y el nombre del objeto y devolvemos el texto en formato String, armado a partir de getPassword().
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiPasswordField(int panel,String nomObjeto) {
		try {
			return getTextGuiPasswordField(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	// -------------------------------------------------------------------------
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiTextFieldCalendario(int panel,int nroObjeto) {
		return txtDate[panel][nroObjeto].getFecha();
	}
	
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiTextFieldCalendario(int panel,String nomObjeto) {
		try {
			return getTextGuiTextFieldCalendario(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna la fecha en formato java.util.Date.
	  * */
	public Date getDateGuiTextFieldCalendario(int panel,int nroObjeto) {
		return txtDate[panel][nroObjeto].getUtilDate();
	}
	
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @return Retorna la fecha en formato java.util.Date.
	  * */
	public Date getDateGuiTextFieldCalendario(int panel,String nomObjeto) {
		try {
			return getDateGuiTextFieldCalendario(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            // null on an unknown name.
            return null;
        }
    }

	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param formatoFecha Recibe el formato de fecha dd-MM-yyyy, etc.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiTextFieldCalendario(int panel,int nroObjeto,String formatoFecha) {
		return txtDate[panel][nroObjeto].getFecha(formatoFecha);
	}
	
	/** Obtenemos el contenido del guiTextFieldCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * @param formatoFecha Recibe el formato de fecha dd-MM-yyyy, etc.
	  * @return Retorna el texto del campo de texto.
	  * */
	public String getTextGuiTextFieldCalendario(int panel,String nomObjeto,String formatoFecha) {
		try {
			return getTextGuiTextFieldCalendario(panel,relNombreIndice.get(nomObjeto).intValue(),formatoFecha);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }
	
	// -------------------------------------------------------------------------
	/** Ingresamos el texto en los campos de texto seg&uacute;n el n&uacute;mero. Le pasamos el n&uacute;mero de panel y el n&uacute;mero de objeto.
	  * El texto se recorta al n&uacute;mero de columnas del campo.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param texto Recibe el texto que se ingresar&aacute; al campo de texto.
	  * */
	public void setTextGuiTextField(int panel,int nroObjeto, String texto)	{
		if(texto==null)
			texto="";
		// Text longer than the column count is cut: 5 columns and "ABCDEFG" give "ABCDE". When
		// getColumns returns 0, any text becomes empty.
		if(texto.length()>txtCaja[panel][nroObjeto].getColumns())
			texto=texto.substring(0,txtCaja[panel][nroObjeto].getColumns());
		txtCaja[panel][nroObjeto].setText(texto);
	}
	
	/** Ingresamos el texto en los campos de texto seg&uacute;n el nombre. Le pasamos el n&uacute;mero de panel y el nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param texto Recibe el texto que se ingresar&aacute; al campo de texto.
	  * */
	public void setTextGuiTextField(int panel,String nomObjeto, String texto) {
		try {
			setTextGuiTextField(panel,relNombreIndice.get(nomObjeto).intValue(),texto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Ingresamos el texto en los campos de texto seg&uacute;n el n&uacute;mero. Le pasamos el n&uacute;mero de panel y el n&uacute;mero de objeto.
	  * @param texto Recibe el texto que se ingresar&aacute; al campo de texto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * */
	public void setTextGuiPasswordField(int panel,int nroObjeto, String texto) {
		// Sets the text as given, with no length limit.
		txtPassword[panel][nroObjeto].setText(texto);
	}
	
	/** Ingresamos el texto en los campos de texto seg&uacute;n el nombre. Le pasamos el n&uacute;mero de panel y el nombre del objeto.
	  * @param texto Recibe el texto que se ingresar&aacute; al campo de texto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * */
	public void setTextGuiPasswordField(int panel,String nomObjeto, String texto) {
		try {
			setTextGuiPasswordField(panel,relNombreIndice.get(nomObjeto).intValue(),texto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Ingresa la fecha en el objeto calendario guiTextCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param fecha Recibe la fecha.
	  * */
	public void setTextGuiTextFieldCalendario(int panel,int nroObjeto, String fecha) {
		txtDate[panel][nroObjeto].setFecha(fecha);
	}
	
	/** Ingresa la fecha en el objeto calendario guiTextCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param fecha Recibe la fecha.
	  * */
	public void setTextGuiTextFieldCalendario(int panel,String nomObjeto, String fecha) {
		try {
			setTextGuiTextFieldCalendario(panel,relNombreIndice.get(nomObjeto).intValue(),fecha);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Ingresa la fecha en el objeto calendario guiTextCalendario.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param fecha Recibe la fecha como texto.
	  * @param formatoFecha Recibe el formato de fecha dd-MM-yyyy, etc.
	  * */
	public void setTextGuiTextFieldCalendario(int panel,int nroObjeto, String fecha, String formatoFecha) {
		txtDate[panel][nroObjeto].setFecha(fecha,formatoFecha);
	}
	
	/** Ingresa la fecha en el objeto calendario guiTextCalendario.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * @param nomObjeto Recibe el nombre de objeto.
	 * @param fecha Recibe la fecha como texto.
	 * @param formatoFecha Recibe el formato de fecha dd-MM-yyyy, etc.
	 * */
	public void setTextGuiTextFieldCalendario(int panel,String nomObjeto, String fecha, String formatoFecha) {
		try {
			setTextGuiTextFieldCalendario(panel,relNombreIndice.get(nomObjeto).intValue(),fecha,formatoFecha);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva la validaci&oacute;n del text field, osea, si se pone o no validaci&oacute;n.
	  * @param estado true activa la validaci&oacute;n; false, lo desactiva.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * */
	public void setGuiTextFieldValidacion(int panel,int nroObjeto, boolean estado) {
		if(estado)
			txtCaja[panel][nroObjeto].prenderValidacion();
		else
			txtCaja[panel][nroObjeto].apagarValidacion();
	}
	
	/** Activa o desactiva la validaci&oacute;n del text field, osea, si se pone o no validaci&oacute;n.
	  * @param estado true activa la validaci&oacute;n; false, lo desactiva.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre de objeto.
	  * */
	public void setGuiTextFieldValidacion(int panel,String nomObjeto, boolean estado) {
		try {
			setGuiTextFieldValidacion(panel,relNombreIndice.get(nomObjeto).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva el text field.
	  * @param estado true activa el estado; false, lo desactiva.
	  * @param nroObjeto Recibe el n&uacute;mero del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * */
	public void setEstadoGuiTextField(int panel,int nroObjeto,boolean estado) {
		txtCaja[panel][nroObjeto].setEnabled(estado);
	}
	
	/** Activa o desactiva el text field.
	 * @param estado true activa el estado; false, lo desactiva.
	 * @param nomObjeto Recibe el nombre del objeto.
	 * @param panel Recibe el n&uacute;mero de panel.
	 * */
	public void setEstadoGuiTextField(int panel,String nomObjeto,boolean estado) {
		try {
			setEstadoGuiTextField(panel,relNombreIndice.get(nomObjeto).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Activa o desactiva el text field calendario.
	  * @param estado true activa el estado; false, lo desactiva.
	  * @param nroObjeto Recibe el n&uacute;mero del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * */
	public void setEstadoGuiTextFieldCalendario(int panel,int nroObjeto,boolean estado) {
		txtDate[panel][nroObjeto].setEnabled(estado);
	}
	
	/** Activa o desactiva el text field calendario.
  	  * @param estado true activa el estado; false, lo desactiva.
  	  * @param nomObjeto Recibe el nombre del objeto.
  	  * @param panel Recibe el n&uacute;mero de panel.
	  * */
	public void setEstadoGuiTextFieldCalendario(int panel,String nomObjeto,boolean estado) {
		try {
			setEstadoGuiTextFieldCalendario(panel,relNombreIndice.get(nomObjeto).intValue(),estado);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Hacemos foco en el campo de texto según el número. Le pasamos el número de
	  * panel y el número de objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * */
	public void hacerFoco(int panel,int nroObjeto) {
		// Only text fields can be focused this way; the ABM branches call it with panel 2, field
		// 0.
		txtCaja[panel][nroObjeto].requestFocus();
	}
	
	/** Hacemos foco en el campo de texto según el nombre. Le pasamos el número de
	  * panel y el nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * */
	public void hacerFoco(int panel,String nomObjeto) {
		try {
			hacerFoco(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Optenemos el texto del campo de texto. Le pasamos el n&uacute;mero de panel y el
	  * el n&uacute;mero de objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el texto almacenado dentro del campo de texto.
	  * */
	public String getTextGuiTextArea(int panel,int nroObjeto) {
		return txtArea[panel][nroObjeto].getText();
	}
	
	/** Optenemos el texto del campo de texto. Le pasamos el n&uacute;mero de panel y el el
	  * nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @return Retorna el texto almacenado dentro del campo de texto.
	  * */
	public String getTextGuiTextArea(int panel,String nomObjeto) {
		try {
			return getTextGuiTextArea(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }

	// -------------------------------------------------------------------------
	/** Ingresamos el texto dentro del campo de texto. Le pasamos el n&uacute;mero de panel,
	* el n&uacute;mero de objeto y el texto a ingresar.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param texto Recibe el texto que se ingresa dentro del campo de texto.
	  * */
	public void setTextGuiTextArea(int panel,int nroObjeto,String texto) {
		txtArea[panel][nroObjeto].setText(texto);
	}
	
	/** Ingresamos el texto dentro del campo de texto. Le pasamos el n&uacute;mero de panel,
	  * el nombre del objeto y el texto a ingresar.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param texto Recibe el texto que se ingresa dentro del campo de texto.
	  * */
	public void setTextGuiTextArea(int panel,String nomObjeto,String texto) {
		try {
			setTextGuiTextArea(panel,relNombreIndice.get(nomObjeto).intValue(),texto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }
	
	// -------------------------------------------------------------------------
	/** Eliminamos todos los items del guicombo.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * */
	public void eliminarItemsCombo(int panel,int nroObjeto) {
		cboBox[panel][nroObjeto].removeAllItems();
	}
	
	/** Eliminamos todos los items del guicombo.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * */
	public void eliminarItemsCombo(int panel,String nomObjeto) {
		try {
			eliminarItemsCombo(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Devolvemos el &iacute;ndice seleccionado del guicombo. Le pasamos el n&uacute;mero de panel,
	  * y el n&uacute;mero de objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna el &iacute;ndice del objeto seleccionado.
	  * */
	public int getIndiceCombo(int panel,int nroObjeto) {
		// getSelectedIndex gives -1 when nothing is selected.
		return cboBox[panel][nroObjeto].getSelectedIndex();
	}
	
	/** Devolvemos el &iacute;ndice seleccionado del guicombo. Le pasamos el n&uacute;mero de panel
	  * y el nombre del objeto.
 	  * @param panel Recibe el n&uacute;mero de panel.
 	  * @param nomObjeto Recibe el nombre del objeto.
 	  * @return Retorna el &iacute;ndice del objeto seleccionado, o -1 si no existe el objeto.
 	  * */
	public int getIndiceCombo(int panel,String nomObjeto) {
		try {
			return getIndiceCombo(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            // -1 also means no selection, so callers cannot tell a missing name from an empty
            // selection.
            return -1;
        }
    }

	// -------------------------------------------------------------------------
	public Object getObjetoCombo(int panel,int nroObjeto) {
		return cboBox[panel][nroObjeto].obtenerItemSeleccionado();
	}
	// -------------------------------------------------------------------------
	public Object getObjetoCombo(int panel,String nomObjeto) {
		try {
			return getObjetoCombo(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return null;
        }
    }

	// ----------------------------------------------------------------------------------------------
	// ----------------------------------------------------------------------------------------------
	// DEBEMOS USAR ESTA FUNCION SOLO PARA CUANDO SON TODOS DATOS STRING
	// SINO SE CREAN PROBLEMAS AL RECUPERAR EL NUMERO DEL OBJECTO.
	/** Devolvemos el valor en formato string seleccionado del guicombo. Le pasamos el n&uacute;mero de panel
	  * y el n&uacute;mero de objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @return Retorna un string seleccionado del objeto seleccionado.
	  * */
	public String getStringCombo(int panel,int nroObjeto) {
		// The cast throws ClassCastException when the selected item is not a String. That is the
		// reason for the note above that restricts this method to combos holding only Strings.
		// With no selection, getSelectedItem gives null, and this method returns null.
		return (String)cboBox[panel][nroObjeto].getSelectedItem();
	}
	
	/** Devolvemos el valor en formato string seleccionado del guicombo. Le pasamos el n&uacute;mero de panel
	  * y el nombre del objeto.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @return Retorna el string seleccionado del objeto seleccionado.
	  * */
	public String getStringCombo(int panel,String nomObjeto) {
		try {
			return getStringCombo(panel,relNombreIndice.get(nomObjeto).intValue());
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return "No existe el nombre "+nomObjeto;
        }
    }

	// -------------------------------------------------------------------------
	/** Llenamos el item del objeto guicombo. Le pasamos el n&uacute;mero de panel, el
	  * n&uacute;mero de objeto, y por &uacute;ltimo el objeto a rellenar.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param item Recibimos el objeto a ingresar dentro del guicombo.
	  * */
	public void llenarItemCombo(int panel,int nroObjeto,Object item) {
		cboBox[panel][nroObjeto].addItem(item);
	}
	
	/** Llenamos el item del objeto guicombo. Le pasamos el n&uacute;mero de panel, el
	  * nombre del objeto, y por &uacute;ltimo el objeto a rellenar.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param item Recibimos el objeto a ingresar dentro del guicombo.
	  * */
	public void llenarItemCombo(int panel,String nomObjeto,Object item) {
		try {
			llenarItemCombo(panel,relNombreIndice.get(nomObjeto).intValue(),item);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Llenamos el item del objeto guicombo. Le pasamos el n&uacute;mero de panel, el
	  * n&uacute;mero de objeto y por &uacute;lltimo una array de objetos con los que se llenar&aacute;n los combos.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param datos Recibe el array de objetos.
	  * */
	public void llenarItemsCombo(int panel,int nroObjeto,Object[] datos) {
		// Items are appended after any already present; optimizarCombo is called once after the
		// last.
		for(int i=0;i<datos.length;i++) {
			cboBox[panel][nroObjeto].addItem(datos[i]);
		}
		cboBox[panel][nroObjeto].optimizarCombo();
	}
	
	/** Llenamos el item del objeto guicombo. Le pasamos el n&uacute;mero de panel, el
	  * nombre del objeto y por &uacute;lltimo una array de objetos con los que se llenar&aacute;n los combos.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param datos Recibe el array de objetos.
	  * */
	public void llenarItemsCombo(int panel,String nomObjeto,Object[] datos) {
		try {
			llenarItemsCombo(panel,relNombreIndice.get(nomObjeto).intValue(),datos);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Obtenemos el &iacute;ndice del elemento pasado en el item. Le pasamos el n&uacute;mero
	  * de panel, el n&uacute;mero de objeto y el string para buscar dentro de los elementos del combo
	  * y que retorne el &iacute;ndice.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param texto Recibe el string para buscar entre todos los items.
	  * @return Retorna el &iacute;ndice del string.
	  * */
	public int obtenerIndiceCombo(int panel,int nroObjeto,String texto) {
		return cboBox[panel][nroObjeto].obtenerIndiceTexto(texto);
	}
	
	/** Obtenemos el &iacute;ndice del elemento pasado en el item. Le pasamos el n&uacute;mero
	  * de panel, el nombre del objeto y el string para buscar dentro de los elementos del combo
	  * y que retorne el &iacute;ndice.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param texto Recibe el string para buscar entre todos los items.
	  * @return Retorna el &iacute;ndice del string, o -1 si no existe el objeto.
	  * */
	public int obtenerIndiceCombo(int panel,String nomObjeto,String texto) {
		try {
			return obtenerIndiceCombo(panel,relNombreIndice.get(nomObjeto).intValue(),texto);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();
            return -1;
        }
    }
	
	// -------------------------------------------------------------------------
	/** Seleccionamos el &iacute;ndice. Le pasamos el n&uacute;mero de panel, el
	  * n&uacute;mero de objeto y por &uacute;ltimo el &iacute;ndice.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param indice Recibe el n&uacute;mero del &iacute;ndice que desea ser seleccionado.
	  * */
	public void selectIndiceCombo(int panel,int nroObjeto,int indice) {
		// Changing the selection fires item events, which run the combo's handler through
		// itemStateChanged when one is set.
		cboBox[panel][nroObjeto].setSelectedIndex(indice);
	}
	
	/** Seleccionamos el &iacute;ndice. Le pasamos el n&uacute;mero de panel, el
	  * nombre del objeto y por &uacute;ltimo el &iacute;ndice.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nomObjeto Recibe el nombre del objeto.
	  * @param indice Recibe el &iacute;ndice de lo que se desea seleccionar.
	  * */
	public void selectIndiceCombo(int panel,String nomObjeto,int indice) {
		try {
			selectIndiceCombo(panel,relNombreIndice.get(nomObjeto).intValue(),indice);
		} catch (Exception e) {
            System.err.println("No existe el objeto con nombre "+nomObjeto);
            e.printStackTrace();        	
        }
    }

	// -------------------------------------------------------------------------
	/** Seleccionamos el item. Le pasamos el n&uacute;mero de panel, el
	  * n&uacute;mero de objeto y por &uacute;ltimo el item.
	  * @param panel Recibe el n&uacute;mero de panel.
	  * @param nroObjeto Recibe el n&uacute;mero de objeto.
	  * @param item Recibe el item a seleccionar.
	  * */
	public void selectStringCombo(int panel,int nroObjeto,Object item) {
		cboBox[panel][nroObjeto].setSelectedItem(item);
	}

	public void selectStringCombo(int panel,String nomObjeto,Object item){
		try{
			// The Integer from the map is unboxed for the int parameter, so an unknown name throws
			// here and is reported.
			selectStringCombo(panel, relNombreIndice.get(nomObjeto) ,item);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoGuiCombo(int panel,int nroObjeto,boolean estado){
		cboBox[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoGuiCombo(int panel,String nomObjeto,boolean estado){
		try{
			setEstadoGuiCombo(panel, relNombreIndice.get(nomObjeto) ,estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void acomodarColumnas(int panel,int nroObjeto,int anchoMinimo){
		tabla[panel][nroObjeto].acomodarColumnas(anchoMinimo);
	}

	public void acomodarColumnas(int panel,String nomObjeto,int anchoMinimo){
		try{
			acomodarColumnas(panel,relNombreIndice.get(nomObjeto),anchoMinimo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void cargarComboTabla(int panel,int nroObjeto,int columna,Object[] dato){
		tabla[panel][nroObjeto].cargarCombo(columna, dato);
	}

	public void cargarComboTabla(int panel,String nomObjeto,int columna,Object[] dato){
		try{
			cargarComboTabla(panel,relNombreIndice.get(nomObjeto),columna, dato);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void filtrarTabla(int panel,int nroObjeto,int columna, String filtro){
		// Shows the wait cursor while the ordered table filters.
		setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.WAIT_CURSOR));
		tabla[panel][nroObjeto].filtrarDatosTablaOrdenada(columna, filtro);
		setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.DEFAULT_CURSOR));
	}

	public void filtrarTabla(int panel,String nomObjeto,int columna, String filtro){
		try{
			filtrarTabla(panel,relNombreIndice.get(nomObjeto),columna,filtro);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	public String getValorCelda(int fila,int columna, int panel, int nroObjeto){
		String texto="";
		try{
			// A String cell is returned as is, null included; any other value, such as Integer 5
			// or Boolean true, fails the cast and is returned as "5" or "true".
			texto=(String)tabla[panel][nroObjeto].getValueAt(fila, columna);
		}catch(Exception e){
			texto=String.valueOf(tabla[panel][nroObjeto].getValueAt(fila, columna));
		}
		return texto;
	}

	public String getValorCelda(int panel, String nomObjeto, int fila, int columna){
		try{
			// The named form takes panel, name, row, column, while the int form takes row, column,
			// panel, index.
			return getValorCelda(fila,columna,panel, relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return "No existe el nombre "+nomObjeto;
		}
	}

	public  int getSelectedRow(int panel,int nroObjeto){
		// -1 when no row is selected.
		return tabla[panel][nroObjeto].getSelectedRow();
	}

	public int getSelectedRow(int panel, String nomObjeto){
		try{
			return getSelectedRow(panel,  relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}

	public void imprimirTabla(int panel,int nroObjeto,String cabecera,String pie){
		tabla[panel][nroObjeto].imprimirTabla(cabecera, pie);
	}

	public void imprimirTabla(int panel,String nomObjeto,String cabecera,String pie){
		try{
			imprimirTabla(panel,relNombreIndice.get(nomObjeto),cabecera, pie);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void llenarTabla(int panel,int nroObjeto,Object[][] dato){
		tabla[panel][nroObjeto].llenar(dato);
	}

	public void llenarTabla(int panel,String nomObjeto,Object[][] dato){
		try{
			llenarTabla(panel,relNombreIndice.get(nomObjeto),dato);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public int obtenerCantidadFilas(int panel,int nroObjeto){
		return tabla[panel][nroObjeto].getRowCount();
	}

	public int obtenerCantidadFilas(int panel,String nomObjeto){
		try{
			return obtenerCantidadFilas(panel,relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}

	public int obtenerIndiceComboTabla(int panel,int nroObjeto,int columna, String textoCombo){
		return tabla[panel][nroObjeto].obtenerIndiceCombo(columna, textoCombo);
	}

	public int obtenerIndiceComboTabla(int panel,String nomObjeto,int columna, String textoCombo){
		try{
			return obtenerIndiceComboTabla(panel,relNombreIndice.get(nomObjeto),columna, textoCombo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}


	public void selectIndiceComboTabla(int panel,int nroObjeto,int columna,int indice){
		tabla[panel][nroObjeto].selectIndiceCombo(columna,indice);
	}

	public void selectIndiceComboTabla(int panel,String nomObjeto,int columna,int indice){
		try{
			selectIndiceComboTabla(panel, relNombreIndice.get(nomObjeto),columna, indice);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setAnchoColumna(int panel,int nroObjeto,int idxColumna,int ancho){
		tabla[panel][nroObjeto].acomodarColumna(idxColumna, ancho);
	}

	public void setAnchoColumna(int panel,String nomObjeto,int idxColumna,int ancho){
		try{
			setAnchoColumna(panel, relNombreIndice.get(nomObjeto),idxColumna, ancho);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoColumnaTabla(int panel,int nroObjeto,int columna,boolean estado){
		tabla[panel][nroObjeto].setEstadoColumna(columna, estado);
	}

	public void setEstadoColumnaTabla(int panel,String nomObjeto,int columna,boolean estado){
		try{
			setEstadoColumnaTabla(panel, relNombreIndice.get(nomObjeto),columna, estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setEstadoTabla(int panel,int nroObjeto,boolean estado){
		tabla[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoTabla(int panel,String nomObjeto,boolean estado){
		try{
			setEstadoTabla(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void setEstadoListenerTabla(int panel,int nroObjeto, boolean estado){
		// Turns the table model's change listener on or off.
		if (estado) tabla[panel][nroObjeto].obtenerModelo().activarListener();
		else tabla[panel][nroObjeto].obtenerModelo().desactivarListener();
	}

	public void setEstadoListenerTabla(int panel,String nomObjeto, boolean estado){
		try{
			setEstadoListenerTabla(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setValorCelda(String texto, int fila,int columna, int panel, int nroObjeto){
		
		// Argument order puts the value first and the table last; the named form puts the table
		// first.
		tabla[panel][nroObjeto].setValueAt(texto, fila, columna);
	}

	public void setValorCelda(int panel, String nomObjeto, int fila, int columna, String texto){
		try{
			setValorCelda(texto, fila,columna ,panel, relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setValorCelda(boolean valor, int fila,int columna, int panel, int nroObjeto){
		// Boolean cells take a Boolean object.
		tabla[panel][nroObjeto].setValueAt(new Boolean(valor), fila, columna);
	}

	public void setValorCelda(int panel, String nomObjeto, int fila, int columna, boolean valor){
		try{
			setValorCelda(valor, fila,columna ,panel, relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void setValorCelda(Blob imagen, int fila,int columna, int panel, int nroObjeto){
		tabla[panel][nroObjeto].setValueAt(imagen, fila, columna);
	}

	public void setValorCelda(int panel, String nomObjeto, int fila, int columna, Blob imagen){
		try{
			setValorCelda(imagen, fila,columna ,panel,relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void vaciarTabla(int panel,int nroObjeto){
		tabla[panel][nroObjeto].vaciar();
	}

	public void vaciarTabla(int panel,String nomObjeto){
		try{
			vaciarTabla(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void vaciarTablaOptimizado(int panel,int nroObjeto){
		tabla[panel][nroObjeto].vaciarOptimizado();
	}

	public void vaciarTablaOptimizado(int panel,String nomObjeto){
		try{
			vaciarTablaOptimizado(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void vaciarFila(int panel,int nroObjeto,int fila){
		tabla[panel][nroObjeto].vaciarFila(fila);
	}

	public void vaciarFila(int panel,String nomObjeto,int fila){
		try{
			vaciarFila(panel, relNombreIndice.get(nomObjeto),fila);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void addTablaNuevaFila(int panel,int nroObjeto, Object[] fila){
		// Errors are printed and not passed on, so the named wrapper only reports unknown names.
		try{
			tablaNueva[panel][nroObjeto].addFila(fila);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void addTablaNuevaFila(int panel,String nomObjeto, Object[] fila){
		try{
			addTablaNuevaFila(panel, relNombreIndice.get(nomObjeto),fila);
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void addTablaNuevaFilas(int panel,int nroObjeto, Object[][] filas){
		try{
			tablaNueva[panel][nroObjeto].addFilas(filas);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void addTablaNuevaFilas(int panel,String nomObjeto, Object[][] filas){
		try{
			addTablaNuevaFilas(panel, relNombreIndice.get(nomObjeto), filas);
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public void setTablaNuevaEstadoColumna(int panel,int nroObjeto, int columna, boolean estado){
		tablaNueva[panel][nroObjeto].setEstadoColumna(columna, estado);
	}

	public void setTablaNuevaEstadoColumna(int panel,String nomObjeto, int columna, boolean estado){
		try{
			setTablaNuevaEstadoColumna(panel, relNombreIndice.get(nomObjeto), columna, estado);
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}
	
	public String getTablaNuevaValorCelda(int fila,int columna, int panel, int nroObjeto){
		// Same String-or-valueOf rule as getValorCelda, for new tables.
		String texto="";
		try{
			texto=(String)tablaNueva[panel][nroObjeto].getValueAt(fila, columna);
		}catch(Exception e){
			texto=String.valueOf(tablaNueva[panel][nroObjeto].getValueAt(fila, columna));
		}
		return texto;
	}

	public String getTablaNuevaValorCelda(int panel, String nomObjeto, int fila, int columna){
		try{
			return getTablaNuevaValorCelda(fila,columna,panel, relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return "No existe el nombre "+nomObjeto;
		}
	}

	public int getTablaNuevaCantidadFilas(int panel,int nroObjeto){
		return tablaNueva[panel][nroObjeto].getRowCount();
	}

	public int getTablaNuevaCantidadFilas(int panel,String nomObjeto){
		try{
			return getTablaNuevaCantidadFilas(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	public int getTablaNuevaFilaSeleccionada(int panel,int nroObjeto){
		return tablaNueva[panel][nroObjeto].getSelectedRow();
	}

	public int getTablaNuevaFilaSeleccionada(int panel,String nomObjeto){
		try{
			return getTablaNuevaFilaSeleccionada(panel, relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}

	public void delTablaNueva(int panel,int nroObjeto, int fila){
		try{
			// Any error is printed and swallowed.
			tablaNueva[panel][nroObjeto].delFila(fila);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void delTablaNueva(int panel,String nomObjeto, int fila){
		try{
			delTablaNueva(panel, relNombreIndice.get(nomObjeto), fila);
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public void vaciarTablaNueva(int panel,int nroObjeto){
		try{
			// Uses vaciarOptimizado, like vaciarTablaOptimizado does for tabla.
			tablaNueva[panel][nroObjeto].vaciarOptimizado();
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void vaciarTablaNueva(int panel,String nomObjeto){
		try{
			vaciarTablaNueva(panel, relNombreIndice.get(nomObjeto));
		}catch (Exception e) {
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	// de este pto en adelante los objetos de TablaArbol

	public void setEstadoTablaArbol(int panel,int nroObjeto,boolean estado){
		tablaArbol[panel][nroObjeto].setEnabled(estado);
	}

	public void setEstadoTablaArbol(int panel,String nomObjeto,boolean estado){
		try{
			setEstadoTablaArbol(panel, relNombreIndice.get(nomObjeto), estado);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
		}
	}

	public int getSelectedRowTablaArbol(int panel,int nroObjeto){
		return tablaArbol[panel][nroObjeto].obtenerFilaSeleccionada();
	}

	public int getSelectedRowTablaArbol(int panel, String nomObjeto){
		try{
			return getSelectedRowTablaArbol(panel,  relNombreIndice.get(nomObjeto) );
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}
	
	public int getFilaPadreTablaArbol(int panel, int nroObjeto,int filaHijo){
		return tablaArbol[panel][nroObjeto].obtenerFilaPadre(filaHijo);	
	}

	public int getFilaPadreTablaArbol(int panel, String nomObjeto,int filaHijo){
		try{
			return getFilaPadreTablaArbol(panel,  relNombreIndice.get(nomObjeto),filaHijo);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return -1;
		}
	}

	public Object[][] getDatosTablaArbol(int panel, int nroObjeto){
		return tablaArbol[panel][nroObjeto].obtenerDatos();	
	}
	
	public Object[][] getDatosTablaArbol(int panel, String nomObjeto){
		try{
			return getDatosTablaArbol(panel,  relNombreIndice.get(nomObjeto));
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return null;
		}
	}
	
	public Object[][] getDatosConFiltroTablaArbol(int panel, int nroObjeto,int columnaFiltro,Object filtro){
		return tablaArbol[panel][nroObjeto].obtenerDatosConFiltro(columnaFiltro,filtro);	
	}
	
	public Object[][] getDatosConFiltroTablaArbol(int panel, String nomObjeto,int columnaFiltro,Object filtro){
		try{
			return getDatosConFiltroTablaArbol(panel,  relNombreIndice.get(nomObjeto), columnaFiltro, filtro);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return null;
		}
	}
	
	
	public Object[][] getDatosHijosTablaArbol(int panel, int nroObjeto,int filaPadre){
		return tablaArbol[panel][nroObjeto].obtenerDatosHijos(filaPadre);	
	}
	
	public Object[][] getDatosHijosTablaArbol(int panel, String nomObjeto,int filaPadre){
		try{
			return getDatosHijosTablaArbol(panel,  relNombreIndice.get(nomObjeto), filaPadre);
		}catch(Exception e){
			System.err.println("No existe el objeto con nombre "+nomObjeto);
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Establece el valor de los hijos en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param textoHijos valor a ser cargado.
	 * @param filaPadre fila padre donde se insertara el texto.
	 * @param columnaHijo columna del nodo hijo donde se insertara el texto.
	 */
  	public void setValorHijosTablaArbol(int panel, int nroObjeto, int filaPadre, String textoHijos, int columnaHijo) {
    	tablaArbol[panel][nroObjeto].setValorHijos(filaPadre, textoHijos, columnaHijo);
  	}
  	public void setValorHijosTablaArbol(int panel, String nomObjeto, int filaPadre, String textoHijos, int columnaHijo) {
    	try {
      		setValorHijosTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), filaPadre, textoHijos, columnaHijo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

  	/**
	 * Establece el valor de los hijos en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param estado valor a ser cargado.
	 * @param filaPadre fila padre donde se insertara el texto.
	 * @param columnaHijo columna del nodo hijo donde se insertara el texto.
	 */
  	public void setValorHijosTablaArbol(int panel, int nroObjeto, int filaPadre, boolean estado, int columnaHijo) {
    	tablaArbol[panel][nroObjeto].setValorHijos(filaPadre, new Boolean(estado), columnaHijo);
  	}
  	public void setValorHijosTablaArbol(int panel, String nomObjeto, int filaPadre, boolean estado, int columnaHijo) {
    	try {
      		setValorHijosTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), filaPadre, estado, columnaHijo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Establece el valor de la columna en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param textoHijos valor a ser cargado.
	 * @param columna columna donde se insertara el texto.
	 */
  	public void setValorColumnaTablaArbol(int panel, int nroObjeto, String textoHijos, int columna) {
    	tablaArbol[panel][nroObjeto].setValorColumna(textoHijos, columna);
  	}
  	public void setValorColumnaTablaArbol(int panel, String nomObjeto, String textoHijos, int columna) {
    	try {
      		setValorColumnaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), textoHijos, columna);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Establece el valor de la columna en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param estado valor a ser cargado.
	 * @param columna columna donde se insertara el texto.
	 */
  	public void setValorColumnaTablaArbol(int panel, int nroObjeto, boolean estado, int columna) {
    	tablaArbol[panel][nroObjeto].setValorColumna(new Boolean(estado), columna);
  	}
  	public void setValorColumnaTablaArbol(int panel, String nomObjeto, boolean estado, int columna) {
    	try {
      		setValorColumnaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), estado, columna);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Obtiene el valor de la celda en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param columna columna de la celda.
	 * @param fila fila de la celda.
	 * @return valor de la celda.
	 */
  	public String getValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna) {
    	String texto = "";
    	try {
      		// Same String-or-valueOf rule as getValorCelda, through TablaArbol.getValor.
      		texto = (String) tablaArbol[panel][nroObjeto].getValor(fila, columna);
    	} catch(Exception e) {
      		texto = String.valueOf(tablaArbol[panel][nroObjeto].getValor(fila, columna));
    	}
    	return texto;
  	}
  	public String getValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna) {
    	try {
      		return getValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), fila, columna);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		return "No existe el nombre " + nomObjeto;
    	}
  	}

	/**
	 * Establece el valor de la celda en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param columna columna de la celda.
	 * @param fila fila de la celda.
	 * @param texto valor a ser cargado.
	 */
  	public void setValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna, String texto) {
    	tablaArbol[panel][nroObjeto].setValor(texto, fila, columna);
  	}
  	public void setValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna, String texto) {
    	try {
      		setValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), fila, columna, texto);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Establece el valor de la celda en el GuiTablaArbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param columna columna de la celda.
	 * @param fila fila de la celda.
	 * @param estado valor a ser cargado.
	 */
  	public void setValorCeldaTablaArbol(int panel, int nroObjeto, int fila, int columna, boolean estado) {
    	tablaArbol[panel][nroObjeto].setValor(new Boolean(estado), fila, columna);
  	}
  	public void setValorCeldaTablaArbol(int panel, String nomObjeto, int fila, int columna, boolean estado) {
    	try {
      		setValorCeldaTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue(), fila, columna, estado);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * 	Obtiene la cantidad de filas de la tabla GuiTablaArbol.
	 * @param nroObjeto objeto al cual se tiene que obtener la cantidad de filas.
	 * @return la cantidad de filas de la tabla.
	 */
  	public int obtenerCantidadDeFilasTablaArbol(int panel, int nroObjeto) {
    		return tablaArbol[panel][nroObjeto].obtenerCantidadDeFilas();
  	}
  	public int obtenerCantidadDeFilasTablaArbol(int panel, String nomObjeto) {
    	try {
      		return obtenerCantidadDeFilasTablaArbol(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// Returns 0, not -1, when the name is unknown.
      		return 0;
    	}
  	}

  	/**
	 * 	Obtiene el valor del checkbox.
	 * @param nroObjeto objeto al cual se tiene que obtener el valor.
	 * @return el valor del checkbox.
	 */
  	public boolean isSelected(int panel, int nroObjeto) {
	    return check[panel][nroObjeto].isSelected();
  	}
  	public boolean isSelected(int panel, String nomObjeto) {
		try {
			return isSelected(panel, relNombreIndice.get(nomObjeto).intValue());
		} catch(Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
		// false for an unknown name as well as for an unchecked box.
		return false;
  	}

  	/**
	 * 	Setea el checkbox.
	 * @param nroObjeto objeto al cual se tiene que setar el estado.
	 * @param estado estado a ser cargado.
	 */
  	public void selectCheck(int panel, int nroObjeto, boolean estado){
    	check[panel][nroObjeto].setSelected(estado);
  	}
  	public void selectCheck(int panel, String nomObjeto, boolean estado){
    	try {
    		selectCheck(panel, relNombreIndice.get(nomObjeto).intValue(), estado);
  		}
  		catch(Exception e) {
    		System.err.println("No existe el objeto con nombre " + nomObjeto);
    		e.printStackTrace();
  		}
  	}

  	/**
	 * 	Setea el aspecto del checkbox.
	 * @param nroObjeto objeto al cual definir si se habilita o se deshabilita.
	 * @param estado
	 * estado = true para que el objeto sea habilitado
	 * estado = false para que el objeto sea deshabilitado.
	 */
  	public void setEstadoGuiCheckBox(int panel, int nroObjeto, boolean estado){
    	check[panel][nroObjeto].setEnabled(estado);
  	}
  	public void setEstadoGuiCheckBox(int panel, String nomObjeto, boolean estado){
    	try {
    		setEstadoGuiCheckBox(panel, relNombreIndice.get(nomObjeto).intValue(), estado);
  		}
		catch(Exception e) {
    		System.err.println("No existe el objeto con nombre " + nomObjeto);
    		e.printStackTrace();
  		}
  	}

	/**
	 * 	Setea la visibilidad del checkbox.
	 * @param nroObjeto objeto al cual definir si se muestra o se oculta.
	 * @param visible
	 * visible = true para que el objeto sea visible
	 * visible = false para que el objeto sea ocultado.
	 */
  	public void setVisibleGuiCheckBox(int panel, int nroObjeto, boolean visible){
    	check[panel][nroObjeto].setVisible(visible);
  	}
  	public void setVisibleGuiCheckBox(int panel, String nomObjeto, boolean visible){
  		try {
    		setVisibleGuiCheckBox(panel, relNombreIndice.get(nomObjeto).intValue(), visible);
  		}
  		catch(Exception e) {
    		System.err.println("No existe el objeto con nombre " + nomObjeto);
    		e.printStackTrace();
  		}
  	}

 	/**
	 * Agrega un nodo al árbol.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param datos son los datos que serán agregados al nodo.
	 */
  	public void agregarNodo(int panel, int nroObjeto, String[] datos){
    	arbol[panel][nroObjeto].agregarNodo(datos);
  	}
  	public void agregarNodo(int panel, String nomObjeto, String[] datos){
    	try {
      		agregarNodo(panel, relNombreIndice.get(nomObjeto).intValue(), datos);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Borra un nodo del árbol pasado como parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param codNodo identificador del nodo.
	 */
  	public void borrarNodo(int panel, int nroObjeto, int codNodo) {
    	arbol[panel][nroObjeto].borrarNodo(codNodo);
  	}
  	public void borrarNodo(int panel, String nomObjeto, int codNodo) {
    	try {
      		borrarNodo(panel, relNombreIndice.get(nomObjeto).intValue(), codNodo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Metodo que devuelve la información de todos los nodos agregados en el árbol
	 * pasado como parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @return la información de todos los nodos del árbol.
	 */
  	public String[][] obtenerNodosArbol(int panel, int nroObjeto) {
    	return arbol[panel][nroObjeto].obtenerInfoNodos();
  	}
  	public String[][] obtenerNodosArbol(int panel, String nomObjeto) {
    	try {
      		return obtenerNodosArbol(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		return null;
    	}
  	}

	/**
	 * Metodo que devuelve la información del nodo seleccionado del árbol
	 * pasado como parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @return la información del nodo seleccionado.
	 */
  	public String[] obtenerNodoSeleccionado(int panel, int nroObjeto) {
    	return arbol[panel][nroObjeto].obtenerInfoNodoSeleccionado();
  	}
  	public String[] obtenerNodoSeleccionado(int panel, String nomObjeto) {
    	try {
      		return obtenerNodoSeleccionado(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		return null;
    	}
  	}

	/**
	 * Metodo que permite modificar los datos del nodo seleccionado.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param datos con la información de usuario que se reemplazara del nodo seleccionado
	 * con los nuevos datos.
	 */
  	public void modificarNodoSeleccionado(int panel, int nroObjeto, String[] datos) {
    	arbol[panel][nroObjeto].modificarInfoNodoSeleccionado(datos);
  	}
  	public void modificarNodoSeleccionado(int panel, String nomObjeto, String[] datos) {
    	try {
      		modificarNodoSeleccionado(panel, relNombreIndice.get(nomObjeto).intValue(), datos);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

  	/**
  	 * Obtiene el último nodo agregado.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
  	 * @return código de usuario del último nodo agregado.
  	 */
  	public int obtenerUltimoNodoAgregado(int panel, int nroObjeto) {
    	return arbol[panel][nroObjeto].obtenerUltimoNodoAgregado();
  	}
  	public int obtenerUltimoNodoAgregado(int panel, String nomObjeto) {
    	try {
      		return obtenerUltimoNodoAgregado(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// -1 on an unknown name.
      		return -1;
    	}
  	}

	/**
	 * Expande los hijos del nodo padre.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param codNodo nodo padre al cual sus hijos tienen que ser desplegados.
	 */
  	public void expandirNodo(int panel, int nroObjeto, int codNodo) {
    	arbol[panel][nroObjeto].expandirNodo(codNodo);
  	}
  	public void expandirNodo(int panel, String nomObjeto, int codNodo) {
    	try {
      		expandirNodo(panel, relNombreIndice.get(nomObjeto).intValue(), codNodo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Expande todos los nodos.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 */
  	public void expandirTodo(int panel, int nroObjeto) {
    	arbol[panel][nroObjeto].expandirTodo();
  	}
  	public void expandirTodo(int panel, String nomObjeto) {
    	try {
      		expandirTodo(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Contrae todos los hijos del nodo padre.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param codNodo nodo padre al cual sus hijos tienen que ser contraidos.
	 */
  	public void contraerNodo(int panel, int nroObjeto, int codNodo) {
    	arbol[panel][nroObjeto].contraerNodo(codNodo);
  	}
  	public void contraerNodo(int panel, String nomObjeto, int codNodo) {
    	try {
      		contraerNodo(panel, relNombreIndice.get(nomObjeto).intValue(), codNodo);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Contrae todos los nodos.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 */
  	public void contraerTodo(int panel, int nroObjeto) {
    	arbol[panel][nroObjeto].contraerTodo();
  	}
  	public void contraerTodo(int panel, String nomObjeto) {
    	try {
      		contraerTodo(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

  	/**
	 * Obtiene el valor de la corredera.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @return el valor de la corredera.
	 */
  	public int getValorGuiCorredera(int panel, int nroObjeto){
    	return corredera[panel][nroObjeto].getValue();
  	}
  	public int getValorGuiCorredera(int panel, String nomObjeto){
    	try {
    		return getValorGuiCorredera(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		// -1 on an unknown name; a slider whose range includes -1 can return the same value.
      		return -1;
    	}
  	}

  	/**
	 * Setea el valor de la corredera.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param valor a ser cargado.
	 */
  	public void setValorGuiCorredera(int panel, int nroObjeto, int valor){
    	corredera[panel][nroObjeto].setValue(valor);
  	}
  	public void setValorGuiCorredera(int panel, String nomObjeto, int valor){
    	try {
      		setValorGuiCorredera(panel, relNombreIndice.get(nomObjeto).intValue(), valor);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

  	/**
  	 * Obtiene el radio button seleccionado.
	 * @param panel id del panel donde se encuentra el objeto.
  	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
  	 * @return indice del radio button seleccionado.
  	 */
  	public int obtenerOpcionSeleccionada(int panel, int nroObjeto) {
    	return opciones[panel][nroObjeto].obtenerOpcionSeleccionada();
  	}
	public int obtenerOpcionSeleccionada(int panel, String nomObjeto) {
		try {
			return obtenerOpcionSeleccionada(panel, relNombreIndice.get(nomObjeto).intValue());
		} catch(Exception e) {
			System.err.println("No existe el objeto con nombre " + nomObjeto);
			e.printStackTrace();
		}
		// -1 on an unknown name.
		return -1;
  	}

  	/**
  	 * Establece el radio button seleccionado
	 * @param panel id del panel donde se encuentra el objeto.
  	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
  	 * @param indice del radio button a ser seleccionado.
  	 */
  	public void setOpcionSeleccionada(int panel, int nroObjeto, int indice) {
    	opciones[panel][nroObjeto].seleccionarOpcion(indice);
  	}
  	public void setOpcionSeleccionada(int panel, String nomObjeto, int indice) {
    	try {
      		setOpcionSeleccionada(panel, relNombreIndice.get(nomObjeto).intValue(), indice);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Muestra u oculta la solapa especificada por parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param visible true para mostrar la solapa, false para ocultarla.
	 */
  	public void verSolapa(int panel, int nroObjeto, boolean visible) {
    	solapa[panel][nroObjeto].setVisible(visible);
  	}
  	public void verSolapa(int panel, String nomObjeto, boolean visible) {
    	try {
      		verSolapa(panel, relNombreIndice.get(nomObjeto).intValue(), visible);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Obtiene solapa seleccionada.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @return solapa seleccionada.
	 */
  	public int obtenerSolapaSeleccionada(int panel, int nroObjeto) {
	    // -1 when the container has no tabs.
	    return solapa[panel][nroObjeto].getSelectedIndex();
  	}
  	public int obtenerSolapaSeleccionada(int panel, String nomObjeto) {
    	try {
      		return obtenerSolapaSeleccionada(panel, relNombreIndice.get(nomObjeto).intValue());
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
      		return -1;
    	}
  	}

	/**
	 * Selecciona una solapa especificada por parametro.
	 * @param panel id del panel donde se encuentra el objeto.
	 * @param nroObjeto id del path de la tabla para ir a su ubicacion exacta en esa tabla.
	 * @param indice de la solapa a seleccionar.
	 */
  	public void seleccionarSolapa(int panel, int nroObjeto, int indice) {
    	solapa[panel][nroObjeto].setSelectedIndex(indice);
  	}
  	public void seleccionarSolapa(int panel, String nomObjeto, int indice) {
    	try {
      		seleccionarSolapa(panel, relNombreIndice.get(nomObjeto).intValue(), indice);
    	} catch(Exception e) {
      		System.err.println("No existe el objeto con nombre " + nomObjeto);
      		e.printStackTrace();
    	}
  	}

	/**
	 * Carga los datos en los componentes del panel 2.
	 * @param dato datos que serán cargados en los componentes.
	 */
	public void llenarInterface(String[] dato) {
		// Fills Center components from dato in objetos order; only text, numeric, area, combo and
		// checkbox entries consume an element, other types are skipped without using one.
		int pan = 2, obj = 0, indice = 0, txtField = 0, combo = 0, area = 0, chkBox = 0;;

		// An index error from a short dato stops filling; components before it keep their new
		// values.
		try {
			// El tipo 0 marca el fin de los objetos del panel
			while(objetos[pan][obj] != 0) {
			  	// Example: codes LABEL, TXT, CBO, CHECK, 0 with dato {"Ana", "Activo", "S"}: the
			  	// label is skipped, the field gets "Ana", the combo selects "Activo" and the
			  	// checkbox is set from "S".
			  	switch(objetos[pan][obj]) {
					case OBJTXT: // caja de texto
						// A null is replaced inside the caller's array as well.
						if(dato[indice] == null) dato[indice] = "";
						txtCaja[pan][txtField].setText(dato[indice]);
						txtField++; indice++;
					break;
					case OBJTXT_INT: // caja de texto de tipo integer
						// A null numeric value becomes "0"; validation is switched off while the
						// text is set, then on again.
						if(dato[indice] == null) dato[indice] = "0";
						txtCaja[pan][txtField].apagarValidacion();
						txtCaja[pan][txtField].setText(dato[indice]);
						txtCaja[pan][txtField].prenderValidacion();
						txtField++; indice++;
					break;
					case OBJTXTAREA: // área de texto
						txtArea[pan][area].setText(dato[indice]);
						area++; indice++;
					break;
					case OBJCBOBOX: // combo
						// A null leaves the combo's selection unchanged.
						if(dato[indice] != null) {
							selectStringCombo(pan, combo, dato[indice]);
						}
						combo++; indice++;
					break;
					case OBJCHECKBOX: // check
						// Computed before the null test; a null entry leaves the checkbox as it
						// was.
						boolean estado = UtlGeneral.obtenerBooleanString(dato[indice]);
						if(dato[indice] != null) {
					    	selectCheck(pan, chkBox, estado);
					    }
					    chkBox++; indice++;
				}
			  	obj++;
			}
		 } catch(Exception e) {
		   	System.out.println("llenarInterface()");
		   	e.printStackTrace();
		 }
	}

	/**
	 * Pone todos los componentes gráficos en estado inicial.
	 */
	 public void vaciarInterface() {
	   try {
		// Local counters per type and panel give the same indexes completarPanel used.
		int[] cantidadTxt = new int[4];
		int[] cantidadPass = new int[4];
		int[] cantidadTxtArea = new int[4];
		int[] cantidadCbo = new int[4];
		int[] cantidadTabla = new int[4];
		int[] cantidadCheck = new int[4];
		int[] cantidadBotonera = new int[4];

		// Walks all four panels, so rows 0 and 3 of objetos must also end with 0.
		for(int pan = 0; pan < 4; pan++) {
		  	// El tipo 0 marca el fin de los objetos del panel
		  	for(int obj = 0; objetos[pan][obj] != 0; obj++) {
				switch(objetos[pan][obj]) {
					case OBJTXT: // caja de texto
						txtCaja[pan][cantidadTxt[pan]].setText("");
						cantidadTxt[pan]++;
					break;
					case OBJTXT_INT: // caja de texto de tipo integer
						// Validation is off while the numeric field is emptied, then back on.
						txtCaja[pan][cantidadTxt[pan]].apagarValidacion();
						txtCaja[pan][cantidadTxt[pan]].setText("");
						txtCaja[pan][cantidadTxt[pan]].prenderValidacion();
						cantidadTxt[pan]++;
					break;
					case OBJTXT_PASS: // caja de contraseña
						// Password fields are counted but keep their text.
						cantidadPass[pan]++;
					break;
					case OBJTXTAREA: // área de texto
						txtArea[pan][cantidadTxtArea[pan]].setText("");
						cantidadTxtArea[pan]++;
					break;
					case OBJCBOBOX: // combo
			  			try {
							// Selects the first item; an empty combo throws
							// IllegalArgumentException, which is ignored.
							cboBox[pan][cantidadCbo[pan]].setSelectedIndex(0);
			  			} catch(IllegalArgumentException e) {}
						cantidadCbo[pan]++;
					break;
					case OBJTABLA: // tabla
						// Only OBJTABLA entries are emptied; simple, ordered, tree and new tables
						// keep their rows.
						tabla[pan][cantidadTabla[pan]].vaciar();
						cantidadTabla[pan]++;
					break;
					case OBJCHECKBOX: // check
						check[pan][cantidadCheck[pan]].setSelected(false);
						cantidadCheck[pan]++;
					break;
					case OBJBOTONERA: // botonera
						// Botoneras go back to their initial state through restaurarBotonera.
						botonera[pan][cantidadBotonera[pan]].restaurarBotonera();
						cantidadBotonera[pan]++;
				}
			}
		}
	 	} catch(IllegalArgumentException e) {
		  	e.printStackTrace();
	 	} catch(Exception e) {
		  	e.printStackTrace();
	 	}
	}

	/**
	 * Hace tambalear el diálogo.
	 */
	public void errorEnInterface() {
		// Eleven passes, i from 0 to 10, each moving the dialog 5 pixels up and left and back,
		// with a 10 ms pause after each move: 22 pauses, about 220 ms, during which the calling
		// thread is blocked. The dialog ends where it started.
		int tiempoDeEspera = 10, iteracciones = 10;;
		for(int i = 0; i <= iteracciones; i++) {
		  	setLocation(getLocation().x - 5, getLocation().y - 5);
		  	try {
				Thread.sleep(tiempoDeEspera);
		  	} catch(Exception e) {}
			setLocation(getLocation().x + 5, getLocation().y + 5);
		  	try {
				Thread.sleep(tiempoDeEspera);
		  	} catch(Exception e) {}
		}
	}
}
