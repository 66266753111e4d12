/*
 * Copies rows from an external ODBC data source into the application's own tables, using
 * per-option settings kept in ImportacionesBD (connection, SQL, row limit) and CamposBD (which
 * query column feeds which target field, plus a formula). instanciarImportadorBD loads those
 * settings into a GuiGenerica dialog, and its combo, checkbox and buttons call the static methods
 * below by name. importarBD copies the connection fields into static state and starts the shared
 * Runnable on a new thread. run then calls importar for one option, or for every saved option when
 * opcionImportar is "12". importar maps each external row onto the field and key arrays, applies
 * formulas and option-specific price rules, and upserts it through cx. Afterwards ejecutarMetodos
 * calls an optional registered method and shows statistics. All state is static and shared between
 * the dialog callbacks and the worker thread, so the arrays set by instanciarImportadorBD or
 * valorizarVariables must be in place before an import starts.
 */
package Utilidades;

import Comunicaciones.ComConexion;
import Comunicaciones.ComModeloDatos;

import Interfaces.GuiBarraProceso;
import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.ArrayList;

/**
 * Runnable whose run performs the import off the Swing thread; every field is static, so all
 * instances share the same state.
 */
public class UtlImportadorBD implements Runnable {
	/**
	 * Single Runnable reused by importarBD; it is created by instanciarImportadorBD, or lazily on
	 * the first import.
	 */
	static UtlImportadorBD importador;
	
	/**
	 * Empty means importar reads its settings from the open dialog; otherwise it holds an option
	 * index as text and the settings come from the saved tables, with "12" meaning all saved
	 * options.
	 */
	static String opcionImportar = "";
	/**
	 * String flags put in the fifth slot of widget definitions; the max-rows field gets no unless
	 * a saved limit exists.
	 */
	static String si = "0";
	static String no = "1";
	
	// Formulas
	public static final String FOR_EAN13 = "EAN13()";
	/**
	 * Formula tokens read by realizarFormula: a leading / or * divides or multiplies a numeric
	 * value, = replaces it, TXT(n,type) resizes it and EAN13() appends a check digit.
	 */
	public static final String FOR_TXT = "TXT";
	public static final String FOR_DIV = "/";
	public static final String FOR_MUL = "*";
	public static final String FOR_IGUAL = "=";

	static javax.swing.JFrame f;
	static ComConexion cx;
	static int idxIdioma = 0;
	/**
	 * When true, importar asks whether to empty the target table before copying rows.
	 */
	static boolean consultaEliminar = true;
	static GuiInterfaces fc = null;
	/**
	 * Target table names, indexed by option index, in step with camposImportar and cantidadClaves.
	 */
	static String[] tablasImportar = null;

	/**
	 * camposImportar[option][field][k]: k 0 is the column name, k 1 its type (INT, DEC, BOO or
	 * STRING) and k 2 plus the language index its display name.
	 */
	static String[][][] camposImportar = null;
	/**
	 * Combo labels per option, [option][language]; the builder picks the option whose label
	 * matches comboEntidad.
	 */
	static String[][] opciones = null;
	/**
	 * Number of leading fields of each option that form the key used by insertarModificar and by
	 * Novedades rows.
	 */
	static int[] cantidadClaves = null;
	/**
	 * Field count of the current option, shared by the dialog callbacks and importar; several
	 * loops rely on it matching the grid.
	 */
	static int cantCampos = 0;
	/**
	 * Row limit per option index; -1 means not yet set. The default array covers option indexes 0
	 * to 19, and importar can only lower a positive entry.
	 */
	private static int[] MAXIMO_IMPORTAR = { -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

	/**
	 * Connection settings for the external source, filled from the dialog by importarBD or from
	 * the saved row by importar.
	 */
	static String fuenteCx = "";
	static String usrCx = "";
	static String pswCx = "";

	/**
	 * Dialog read by importar in dialog mode; importarBD sets it when given a window.
	 */
	static GuiGenerica gui;
	static boolean verConsola = false;
	
	/**
	 * When true, each imported row also writes one Novedades row per positive equipment id and the
	 * statistics dialog is not shown; no method of this class sets it back to false.
	 */
	static boolean generaNovedades = false;
	static int[] equiposNovedades;
	static int[] entidadesNovedades;
	
	/**
	 * Optional static method, taken by class and method name, that ejecutarMetodos invokes after
	 * each run.
	 */
	public static boolean ejecutarMetodo = false;
	public static String clase = "";
	public static String metodo = "";
	
	/**
	 * Import statistics; importar resets them at the start of every call, and ejecutarMetodos
	 * shows them.
	 */
	public static int cantImportados = 0;
	public static int cantTotal = 0;
	public static String dscErrores = "";
	/**
	 * Localised labels, [text][language] with columns Spanish, English and Portuguese; TIT_IMP
	 * below holds the matching tooltips.
	 */
	private static final String[][] TXT_IMP = {{"Importar desde Base de Datos", "Import from data base", "Importar da Base de Dados"},
	                                           {"Importar", "Import", "Importar  "},
	                                           {"Fuente de datos (ODBC)", "Source (ODBC)", "Fonte de dados (ODBC)"},
	                                           {"Usuario", "User", "Usuário"},
	                                           {"Clave", "Password", "Password"},
	                                           {"Probar conexión", "Test connection", "Testar conexão"},
	                                           {"Query (SQL)", "Query (SQL)", "Query (SQL)"},
	                                           {"Campos del Query", "Query's rows", "Campos do Query"},
	                                           {"Campo Query", "Query row", "Campo Query"},
	                                           {"Campo Sistema", "To separate fields by", "Campo do Sistema"},
	                                           {"Eliminar fila", "Detete row", "Eliminar linha"},
	                                           {"Definir un máximo de filas a importar", "Define a maximum of rows to import", "Definir um máximo de linhas a importar"},
	                                           {"Importando fila ", "Importing file ", "Importando linha"},
	                                           {"Fórmula", "Formula", "Fórmula"}};

	private static final String[][] TIT_IMP = {{"Seleccione que desea importar", "Select what you want to import", "Selecione o que deseja importar"},
                                               {"Ingrese el nombre del ODBC configurado en el sistema", "Insert ODBC name configured in system", "Insira o nome do ODBC configurado no sistema"},
                                               {"Ingrese el usuario de la base de datos", "Enter data base user", "Insira o usuário da base de dados"},
                                               {"Ingrese la clave de la base de datos", "Enter data base password", "Insira a senha da base de dados"},
                                               {"", "", ""},
                                               {"Ingrese el query o SQL que recopilará la información a importar", "Enter query or SQL to collect information to import", "Insira o Query ou SQL que irá compilar a informação a importar"},
                                               {"Seleccione si desea eliminar los datos de la fila seleccionada", "Select if you want delete selected row", "Selecione se desejaeliminar os dados da linha selecionada"},
                                               {"Seleccione si desea importar un número determinado de filas", "Select if you want to import  a particular number of rows", "Selecione se deseja importar um número deerminado de linhas"},
                                               {"Ingrese el número de filas a importar", "Enter the number of rows to be import", "Insira o número de linhas a importar"}};

	/**
	 * Stores the connection in the static cx, so creating any instance replaces the connection
	 * used by every static method.
	 */
	public UtlImportadorBD(ComConexion cx) {
		this.cx = cx;
	}

	/**
	 * Builds the option list from ComModeloDatos and copies each column name into slot 2, so the
	 * grid shows raw column names as display names.
	 */
	public static void instanciarImportadorBD(javax.swing.JFrame frame,
			ComConexion cx, int idioma, boolean elimina, String comboEntidad,
			boolean consola) {
		
		// The idioma argument is overwritten with 0, so opc gets a single column and the dialog
		// always uses the first language.
		idioma = 0;
		String[] tablas = ComModeloDatos.obtenerTablasImpExp();
		String[][] opc = new String[tablas.length][idioma+1];
		for (int i = 0; i < tablas.length; i++)
			opc[i][0] = tablas[i];
		int[] cantClaves = ComModeloDatos.obtenerClavesTablasImpExp();
		String[][][] campos = ComModeloDatos.obtenerCamposImpExp();
		for (int i = 0; i < campos.length; i++)
			for (int j = 0; j < campos[i].length; j++)
				campos[i][j][2] = campos[i][j][0];
		instanciarImportadorBD(frame, cx, idioma, opc, tablas, campos,
				cantClaves, elimina, comboEntidad, consola);
	}

	/**
	 * Same as the main builder, but it also turns on Novedades generation and installs the
	 * caller's row-limit array. entidades must be indexed by option, like tablasImportar.
	 */
	public static void instanciarImportadorBDconNovedades(javax.swing.JFrame frame,
			ComConexion cx, int idioma, String[][] opc, String[] tablas,
			String[][][] campos, int[] cantClaves, boolean elimina, String comboEntidad,
			boolean consola, int[] max_a_importar, 
			int[] equiposExistentes, int[] entidades) {

		generaNovedades = true;
		equiposNovedades = equiposExistentes;
		entidadesNovedades = entidades;
		
		// The caller's array is kept by reference and importar writes new limits into it, so it
		// needs an entry for each option index that may be imported.
		MAXIMO_IMPORTAR = max_a_importar;
		
		instanciarImportadorBD(frame, cx, idioma, opc, tablas, campos, cantClaves, elimina, comboEntidad, consola);
	}

	
	/**
	 * Installs a caller-supplied row-limit array and then opens the dialog.
	 */
	public static void instanciarImportadorBD(javax.swing.JFrame frame,
			ComConexion cx, int idioma, String[][] opc, String[] tablas,
			String[][][] campos, int[] cantClaves, boolean elimina, String comboEntidad,
			boolean consola, int[] max_a_importar) {

		MAXIMO_IMPORTAR = max_a_importar;

		instanciarImportadorBD(frame, cx, idioma, opc, tablas, campos, cantClaves, elimina, comboEntidad, consola);
	}

	/**
	 * Stores the arguments in the static fields, finds the option matching comboEntidad, loads its
	 * saved connection, SQL, limit and field mappings, and opens the import dialog.
	 */
	public static void instanciarImportadorBD(javax.swing.JFrame frame,
			ComConexion cx, int idioma, String[][] opc, String[] tablas,
			String[][][] campos, int[] cantClaves, boolean elimina, String comboEntidad,
			boolean consola) {

		// Cleared so the dialog's Import button runs in dialog mode rather than reusing an option
		// left by an earlier run.
		opcionImportar = "";
		
		f = frame;
		importador = new UtlImportadorBD(cx);
		idxIdioma = idioma;
		verConsola = consola;
		consultaEliminar = elimina;
		tablasImportar = tablas;
		camposImportar = campos;
		cantidadClaves = cantClaves;
		opciones = opc;

		final String MAX_RENGLONES = "8";

		// The grid is sized from the field count of option 0 and the number of options, not from
		// the option being shown.
		cantCampos = camposImportar[0].length;
		int cantFilas = UtlGeneral.obtenerMaximo(cantCampos, 1);
		int cantColumnas = UtlGeneral.obtenerMaximo(cantCampos, opciones.length);
		int idxOpcion = 0;
		// The last label matching comboEntidad (ignoring case) wins; with no match the dialog
		// opens on option 0.
		for (int i = 0; i < opciones.length; i++)
			if (opciones[i][idxIdioma].equalsIgnoreCase(comboEntidad))
				idxOpcion = i;

		// Valores por default

		String ini_ODBC = "";
		String ini_usuario = "";
		String ini_clave = "";
		String ini_SQL = "";
		String ini_estadoCheck = "false";
		String ini_estadoMax = no;
		String ini_cantMax = "";
		// Saved settings row: columns 1 to 5 are ODBC name, user, password, SQL text and row
		// limit.
		String sql = "SELECT * FROM ImportacionesBD WHERE idxOpcion = "
				+ idxOpcion;
		Object[] datoIni = cx.obtenerFilaQuery(sql, verConsola);
		if (datoIni != null && datoIni[0] != null) {
			ini_ODBC = (String) datoIni[1];
			ini_usuario = (String) datoIni[2];
			ini_clave = (String) datoIni[3];
			// Any acute accent in the saved SQL is turned into a single quote before the text is
			// shown or run.
			ini_SQL = ((String) datoIni[4]).replace('´', '\'');
			ini_cantMax = (String) datoIni[5];

			// An empty limit or "0" means no limit; any other value ticks the checkbox and enables
			// the max-rows field.
			if (ini_cantMax.length() > 0 && !ini_cantMax.equals("0")) {
				ini_estadoCheck = "true";
				ini_estadoMax = si;
			}

			fuenteCx = ini_ODBC;
			usrCx = ini_usuario;
			pswCx = ini_clave;
		}
		datoIni = null;

		// Panel data for GuiGenerica: [0] the combo items, [1] the grid rows, [2] the grid
		// settings.
		Object[][][] objRelacionados = new Object[3][cantFilas][cantColumnas];
		// The grid settings need 2 rows (column flags, field list) of at least 3 (grid columns).
		objRelacionados[2] = new Object[UtlGeneral.obtenerMaximo(cantFilas, 2)][UtlGeneral.obtenerMaximo(cantColumnas, 3)];

		for (int i = 0; i < opciones.length; i++)
			objRelacionados[0][0][i] = opciones[i][idxIdioma];

		// CamposBD columns: 0 option, 1 nroCampo (the 1-based query column), 2 target field index,
		// 3 formula.
		sql = "SELECT * FROM CamposBD WHERE idxOpcion = " + idxOpcion
				+ " ORDER BY idxOpcion, nroCampo";
		Object[][] datoTabla = cx.obtenerFilasQuery(sql, verConsola);

		for (int i = 0; i < cantCampos; i++)
			try {
				// Grid column 0 shows the 1-based query column read by that row. Because the try
				// sits inside the loop, a bad saved row only skips itself.
				objRelacionados[1][i][0] = String.valueOf(i + 1);
				// Saved row i fills the grid row of its query column (column 1, nroCampo).
				// Column 2 is the target field index and column 3 is the formula.
				if (datoTabla != null && datoTabla[i] != null
						&& datoTabla[i][0] != null) {
					int nro = Integer.parseInt((String) datoTabla[i][1]) - 1;
					objRelacionados[1][nro][1] = camposImportar[idxOpcion][Integer
							.parseInt((String) datoTabla[i][2])][2 + idxIdioma];
					objRelacionados[1][nro][2] = datoTabla[i][3];
				}
			} catch (ArrayIndexOutOfBoundsException e) {
			}
		datoTabla = null;

		objRelacionados[2][0][0] = "false";
		objRelacionados[2][0][1] = "true";
		objRelacionados[2][0][2] = "true";
		// The grid's target-field choices are the display names of the selected option's fields,
		// in field order, so a choice's position equals its field index.
		for (int i = 0; i < cantCampos; i++)
			objRelacionados[2][1][i] = camposImportar[idxOpcion][i][2
					+ idxIdioma];

		// Panel 2's sizes go with the widget definitions in parObj[2], taken in order; the other
		// panels are empty.
		int[][] tamanos = { {0}, {0},
				{ 1, 7, 1, 2, 1, 2, 1, 4, 14, 1, 6, 1, 8, 14, 12, 3, 0 }, {0} };
		// Button entries carry the class and method name GuiGenerica calls on a click; the
		// max-rows field starts with ini_estadoMax, so it is disabled unless a limit was saved.
		String[][][] parObj = {
				null,
				null,
				{
						{ "0", "0", "1", "1", si,
								TXT_IMP[1][idxIdioma] },
						{ "1", "0", "3", "1", si, comboEntidad,
								TIT_IMP[0][idxIdioma] },
						{ "0", "1", "1", "1", si,
								TXT_IMP[2][idxIdioma] },
						{ "1", "1", "3", "1", si, ini_ODBC,
								TIT_IMP[1][idxIdioma], "30" },
						{ "0", "2", "1", "1", si,
								TXT_IMP[3][idxIdioma] },
						{ "1", "2", "2", "1", si, ini_usuario,
								TIT_IMP[2][idxIdioma], "30" },
						{ "0", "3", "1", "1", si,
								TXT_IMP[4][idxIdioma] },
						{ "1", "3", "4", "1", si, ini_clave,
								TIT_IMP[3][idxIdioma], "30" },
						// Boton Probar conexion
						{ "2", "4", "2", "1", si,
								TXT_IMP[5][idxIdioma],
								"150", "25",
								"Utilidades.UtlImportadorBD",
								"probarConexion", "" },
						{ "0", "4", "1", "1", si,
								TXT_IMP[6][idxIdioma] },
						{ "0", "5", "4", "1", si,
								ini_SQL, MAX_RENGLONES,
								"73", TIT_IMP[5][idxIdioma],
								"Courier New", "PLAIN", "11",
								"false" },
						{ "0", "6", "1", "1", si,
								TXT_IMP[7][idxIdioma],
								null, "BOLD", null },
						{ "0", "7", "4", "1", si, "500",
								"100", "70",
								TXT_IMP[8][idxIdioma],
								TXT_IMP[9][idxIdioma],
								TXT_IMP[13][idxIdioma],
								null, "70", "290", "130", null },
						{ "0", "8", "0", "1", si,
								TXT_IMP[10][idxIdioma],
								"115", "25",
								"Utilidades.UtlImportadorBD",
								"eliminarFilaSeleccionada",
								"" },
						{ "0", "9", "2", "1", si,
								TXT_IMP[11][idxIdioma],
								ini_estadoCheck,
								TIT_IMP[7][idxIdioma] },
						{ "2", "9", "1", "1", ini_estadoMax,
								ini_cantMax,
								TIT_IMP[8][idxIdioma], "5",
								"0", "99999" } },
				null };
		// Method names here are resolved from strings, so renaming any of these static methods
		// breaks its link to the dialog.
		String[][][] acciones = {
				null,
				null,
				{
				// Acceso al Query
						{ "Utilidades.UtlImportadorBD",
								"seleccionarImportacion", "" },
						null,
						null,
						null,
						null,
						{
								"Utilidades.UtlImportadorBD",
								"seleccionarMaximoImportar", "" },
						null,
						null },
				null,
				{
				// Botones Guardar, Importar y Cancelar
						{ "Utilidades.UtlImportadorBD",
								"guardarImportarBD", "" },
						{ "Utilidades.UtlImportadorBD",
								"importarBD", "" },
						{ "Utilidades.UtlImportadorBD",
								"cancelarImportarBD", "" },
						null } };

		// Title, button set and the help page, chosen by language index under the system path.
		String[] opcGen = {
				TXT_IMP[0][idxIdioma],
				String.valueOf(GuiGenerica.GUARDAR_IMPORTAR_CANCELAR_AYUDA_SALIR), "0",
				"0",
				"file:///" + UtlGeneral.PATH_SISTEMA
						+ "/Ayuda/Ayuda_ImportarBD_" + idxIdioma + ".html" };
		new GuiGenerica(f, idxIdioma, tamanos, parObj, objRelacionados,
				acciones, opcGen);
	}

	/**
	 * Tests the typed source, user and password through the JDBC-ODBC bridge without storing them;
	 * an empty source name shows the validation message instead.
	 */
	public static void probarConexion(GuiGenerica gui, String parametro) {
		String fuente = gui.getTextGuiTextField(2, 0);
		String usr = gui.getTextGuiTextField(2, 1);
		String psw = gui.getTextGuiPasswordField(2, 0);
		if (fuente.length() > 0)
			ComConexion.probarConexion(f, "jdbc:odbc:" + fuente,
					"sun.jdbc.odbc.JdbcOdbcDriver", usr, psw);
		else
			GuiMensajes.abrirMensajeValidacion(f, idxIdioma,
					VALIDAR[1][idxIdioma], null);
	}

	/**
	 * Counts the option's leading fields that have a column name, stopping at the first null. For
	 * names {"a","b",null} it returns 2; a bad option index returns the count reached so far,
	 * usually 0.
	 */
	private static int contarCantidadCampos(int idxCombo) {
		int cant = 0;
		try {
			while (cant < camposImportar[idxCombo].length
					&& camposImportar[idxCombo][cant][0] != null)
				cant++;
		} catch (Exception e) {
		}
		return cant;
	}

	/**
	 * Called when the option combo changes: clears the dialog, reloads the grid choices for the
	 * new option, then fills in its saved settings. If none are saved, the dialog stays cleared.
	 */
	public static void seleccionarImportacion(GuiGenerica gui, int entidad,
			String parametro) {
		// Runs before cantCampos is recounted, so it clears as many grid rows as the previous
		// option had.
		cancelarImportarBD(gui, entidad, parametro);

		int idxCombo = gui.getIndiceCombo(2, 0);
		cantCampos = contarCantidadCampos(idxCombo);
		Object[] dato = new Object[cantCampos];
		for (int i = 0; i < cantCampos; i++)
			dato[i] = camposImportar[idxCombo][i][2 + idxIdioma];
		gui.cargarComboTabla(2, 0, 1, dato);

		String sql = "SELECT * FROM ImportacionesBD WHERE idxOpcion = "
				+ idxCombo;
		Object[] datoOpcion = cx.obtenerFilaQuery(sql, verConsola);
		if (datoOpcion != null && datoOpcion[0] != null) {
			fuenteCx = (String) datoOpcion[1];
			usrCx = (String) datoOpcion[2];
			pswCx = (String) datoOpcion[3];
			gui.setTextGuiTextField(2, 0, fuenteCx);
			gui.setTextGuiTextField(2, 1, usrCx);
			gui.setTextGuiPasswordField(2, 0, pswCx);
			gui.setTextGuiTextArea(2, 0,
					((String) datoOpcion[4]).replace('´', '\''));
			boolean estadoCheck = false;
			// A saved limit of "0" shows an empty, unticked limit; any other value is shown and
			// ticked.
			if (((String) datoOpcion[5]).equals("0"))
				gui.setTextGuiTextField(2, 2, "");
			else {
				estadoCheck = true;
				gui.setTextGuiTextField(2, 2, (String) datoOpcion[5]);
			}
			gui.selectCheck(2, 0, estadoCheck);

			datoOpcion = null;
			sql = "SELECT * FROM CamposBD WHERE idxOpcion = " + idxCombo
					+ " ORDER BY idxOpcion, nroCampo";
			Object[][] datoTabla = cx.obtenerFilasQuery(sql, verConsola);

			int fila = 0;
			try {
				// The catch sits outside the loop, so when datoTabla has fewer rows than
				// cantCampos the first out-of-range access ends all filling.
				while (fila < cantCampos) {
					if (datoTabla != null && datoTabla[fila] != null
							&& datoTabla[fila][0] != null) {
						int nro = Integer.parseInt((String) datoTabla[fila][1]) - 1;
						// Saved row fila is placed on grid row nro (nroCampo minus 1): column 1
						// gets the target field's display name, column 2 the formula.
						gui.setValorCelda(
								camposImportar[idxCombo][Integer
										.parseInt((String) datoTabla[fila][2])][2
										+ idxIdioma], nro, 1, 2, 0);
						gui.setValorCelda((String) datoTabla[fila][3], nro, 2,
								2, 0);
					}
					fila++;
				}
				datoTabla = null;
			} catch (IndexOutOfBoundsException e) {
			}
		}
	}

	/**
	 * Clears only the target-field cell; the formula stays, but rows with an empty target are
	 * skipped when saving and importing, so the mapping is dropped.
	 */
	public static void eliminarFilaSeleccionada(GuiGenerica gui,
			String parametro) {
		int fila = gui.getSelectedRow(2, 0);
		if (fila >= 0)
			gui.setValorCelda("", fila, 1, 2, 0);
	}

	/**
	 * Ignores parEntero and delegates.
	 */
	public static void seleccionarMaximoImportar(GuiGenerica gui, int entidad,
			int parEntero, String parametro) {
		seleccionarMaximoImportar(gui, entidad, parametro);
	}

	/**
	 * The max-rows field is editable only while the limit checkbox is ticked.
	 */
	public static void seleccionarMaximoImportar(GuiGenerica gui, int entidad,
			String parametro) {
		gui.setEstadoGuiTextField(2, 2, gui.isSelected(2, 0));
	}

	/**
	 * Messages by [kind][language]: 0 missing data, 1 connection test, 2 row limit exceeded, 3
	 * formula error prefix.
	 */
	public static final String[][] VALIDAR = {
        {"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede guardar la información deseada.</HTML>","<HTML>You must enter all the necessary data correctly.<BR>The wished information cannot be save.</HTML>","<HTML>Insira todos os dados necessários corretamente.<BR>Não é possível salvar a informação desejada.</HTML>"},
        {"<HTML>Debe ingresar todos los datos necesarios correctamente.<BR>No se puede probar la conexión a Base de Datos.</HTML>","<HTML>You must enter all the necessary data correctly.<BR>The wished connection cannot be tested.</HTML>","<HTML>Insira todos os dados necessários corretamente.<BR>Não é possível testar a conexão com a Base de Dados.</HTML>"},
        {"<HTML>Se ha superado la cantidad máxima de registros permitida.<BR>No se pueden importar más registros.</HTML>","<HTML>Maximum number of records allowed exceeded.<BR>No more records will be imported.</HTML>","<HTML>A quantidade máxima de registros permitida foi superada.<BR>Não é possível importar mais registros.</HTML>"},
        {"Error en la fórmula ","Error in formula ","Erro na fórmula"}
	};

	/**
	 * Replaces the saved settings of the selected option: it deletes and reinserts the
	 * ImportacionesBD row, then deletes all CamposBD rows and inserts one per mapped grid row.
	 */
	public static void guardarImportarBD(GuiGenerica gui, int entidad,
			String parametro) {
		int cantidadCampos = 6;
		String[][] dato = new String[3][cantidadCampos + 1];
		String tabla = "ImportacionesBD";
		String idxOpcion = String.valueOf(gui.getIndiceCombo(2, 0));
		// For cx.insertar, row 0 of dato holds column types, row 1 values and row 2 nulls, and a
		// trailing null column ends the list.
		dato[0][0] = "INT";
		dato[0][1] = "STRING";
		dato[0][2] = "STRING";
		dato[0][3] = "STRING";
		dato[0][4] = "STRING";
		dato[0][5] = "INT";
		dato[0][6] = null;
		dato[1][0] = idxOpcion;
		dato[1][1] = gui.getTextGuiTextField(2, 0);
		dato[1][2] = gui.getTextGuiTextField(2, 1);
		dato[1][3] = gui.getTextGuiPasswordField(2, 0);
		dato[1][4] = gui.getTextGuiTextArea(2, 0);
		dato[1][5] = "0";
		if (gui.isSelected(2, 0)) // Limita cantidad de registros a importar
			dato[1][5] = UtlGeneral.validarInteger(gui.getTextGuiTextField(2, 2), "0");
		dato[1][6] = null;
		for (int i = 0; i <= cantidadCampos; i++)
			dato[2][i] = null;

		// The ODBC name is the only field checked; without it nothing is written and a validation
		// message is shown.
		if (dato[1][1].length() > 0) {
			String query = "DELETE FROM ImportacionesBD WHERE idxOpcion = "
					+ idxOpcion;
			cx.eliminarSql(query);
			cx.insertar(tabla, dato, verConsola);
			dato = null;

			// Campos

			tabla = "CamposBD";
			// Old mappings are removed first, so a grid row cleared in the dialog also disappears
			// from storage.
			query = "DELETE FROM " + tabla + " WHERE idxOpcion = " + idxOpcion;
			cx.eliminarSql(query);

			cantidadCampos = 4;
			dato = new String[3][cantidadCampos + 1];
			dato[0][0] = "INT";
			dato[0][1] = "INT";
			dato[0][2] = "INT";
			dato[0][3] = "STRING";
			dato[0][4] = null;
			// One dato array is reused for every mapping row; only columns 1 to 3 change from row
			// to row.
			dato[1][0] = idxOpcion;
			dato[1][4] = null;
			for (int i = 0; i <= cantidadCampos; i++)
				dato[2][i] = null;

			int fila = 0;
			try {
				while (fila < cantCampos) {
					if (gui.getValorCelda(fila, 1, 2, 0) != null
							&& gui.getValorCelda(fila, 1, 2, 0).length() > 0) {
						// The position of the chosen name in the grid combo equals the target
						// field index, because the combo lists fields in camposImportar order.
						int idxCampo = gui.obtenerIndiceComboTabla(2, 0, 1, gui
								.getValorCelda(fila, 1, 2, 0));
						String formula = "";
						if (gui.getValorCelda(fila, 2, 2, 0) != null
								&& gui.getValorCelda(fila, 2, 2, 0).length() > 0)
							formula = (gui.getValorCelda(fila, 2, 2, 0));
						// nroCampo comes from grid column 0, the 1-based query column.
						dato[1][1] = gui.getValorCelda(fila, 0, 2, 0);
						dato[1][2] = String.valueOf(idxCampo);
						dato[1][3] = formula;
						cx.insertar(tabla, dato, verConsola);
					}
					fila++;
				}
				dato = null;
			} catch (IndexOutOfBoundsException e) {
			}
		} else
			GuiMensajes.abrirMensajeValidacion(f, idxIdioma,
					VALIDAR[0][idxIdioma], null);
	}

	/**
	 * With a window, it copies the connection fields into the static fields before the thread
	 * starts; a non-empty parametro switches to saved-settings mode. It returns "" at once, before
	 * the import finishes.
	 */
	public static String importarBD(GuiGenerica ventana, int entidad,
			String parametro) {

		if (ventana != null) {
			gui = ventana;
			fuenteCx = gui.getTextGuiTextField(2, 0);
			usrCx = gui.getTextGuiTextField(2, 1);
			pswCx = gui.getTextGuiPasswordField(2, 0);
		}

		// An empty parametro keeps whatever opcionImportar already holds.
		if (parametro.length() > 0)
			opcionImportar = parametro;

		if (importador == null)
			importador = new UtlImportadorBD(cx);
		// Each call starts a new thread on the same Runnable; run is synchronized, so overlapping
		// calls import one after another.
		new Thread(importador).start();
		
		return "";
	}

	/**
	 * Labels for the statistics dialog built by ejecutarMetodos.
	 */
	public static final String[][] TXT_ESTARISTICA = {
		{"Estadísticas de importación","Statistics of import","Estatísticas de importação"},
		{"Cantidad de registros importados con éxito","Amount of successfully concerned registries","Quantidade de registros importados com êxito"},
		{"Cantidad de registros no importados","Amount of registries nonconcerned","Quantidade de registros não importados"},
		{"Detalles","Details","Detalhes"},
		{"Total","Total","Total"},
		{"Errores de importación","Errors of import","Erros de importação"}
	};

	/**
	 * Sets whether importar asks to empty the target table first.
	 */
	public static void preguntaEliminarRegistros(boolean estado) {
		consultaEliminar = estado;
	}
	
	/**
	 * Registers the static method ejecutarMetodos calls after the next run; run and
	 * cancelarImportarBD clear it again.
	 */
	public static void valorizarMetodo(String ClaseAejecutar, String metodoAejecutar) {
		ejecutarMetodo = true;
		clase = ClaseAejecutar;
		metodo = metodoAejecutar;
	}

	public static void desvalorizarMetodo() {
		ejecutarMetodo = false;
		clase = "";
		metodo = "";
	}

	/**
	 * Lets callers run imports without the dialog; it does not set the frame, language or gui.
	 */
	public static void valorizarVariables(ComConexion conexion, String[] tablas, String[][][] campos, int[] cantClaves) {
		cx = conexion;
		tablasImportar = tablas;
		camposImportar = campos;
		cantidadClaves = cantClaves;
	}
	
	public static void valorizarVariablesNovedades(int[] equiposExistentes, int[] entidades) {
		generaNovedades = true;
		equiposNovedades = equiposExistentes;
		entidadesNovedades = entidades;
	}
	
	/**
	 * Mode "12" reads every saved option, reorders them and imports each in turn, leaving
	 * opcionImportar at the last one. Any other value imports once. Either way the registered
	 * method runs and is then cleared.
	 */
	public synchronized void run() {
		// The empty check comes first, so Integer.parseInt runs only on a non-empty value.
		if (opcionImportar.length() != 0 && Integer.parseInt(opcionImportar) == 12) {
			cx.ejecutarQuery("SELECT idxOpcion FROM ImportacionesBD ORDER BY idxOpcion", verConsola);
			ArrayList<Integer> importadores = new ArrayList<Integer>();
			try {
				while (cx.rs.next()) {
					importadores.add(cx.rs.getInt(1));
				}
				// An SQLException while reading the option list stops every import of this run,
				// but the finishing steps below still run.
				importadores = reorganizarTablasImportar(importadores);
				for (Integer importador : importadores) {
					opcionImportar = String.valueOf(importador);
					importar();
				}
			} catch (SQLException e) {
				e.printStackTrace();
			}
		} else {
			importar();
		}
		ejecutarMetodos();
		desvalorizarMetodo();
	}
	
	/**
	 * Moves options 4, 5, 6, 10 and 11 ahead of the first 2, 3 or 12 already queued. For input
	 * [2,3,4,12], 4 is inserted at index 0, giving [4,2,3,12]; for [4,5] both are simply appended.
	 */
	private ArrayList<Integer> reorganizarTablasImportar(ArrayList<Integer> importadores) {
		ArrayList<Integer> nuevo = new ArrayList<Integer>();
		for (Integer importador : importadores) {
			if (importador == 4 || importador == 5 || importador == 6 || importador == 10 || importador == 11) {
				// lineas entidades madres
				for (Integer imp: nuevo) {
					if (imp != importador && (imp == 2 || imp == 3 || imp == 12)) {
						// Each of these options is placed just ahead of the first already queued
						// 2, 3 or 12, so it runs before them. If none of those is queued yet, the
						// option goes at the end of the list.
						nuevo.add(nuevo.indexOf(imp), importador);
						// Leaving the for-each right after inserting is required: the list being
						// walked has just changed, and carrying on would throw
						// ConcurrentModificationException.
						break;
					}
				}
				// Appends the option only when no 2, 3 or 12 was found ahead of which to insert
				// it.
				if (!nuevo.contains(importador))
					nuevo.add(importador);
			} else {
				nuevo.add(importador);
			}
		}
		return nuevo;
	}
	
	/**
	 * Imports one option: it builds the mapping grid, applies the row limit, optionally empties
	 * the target table, then copies each external row through formulas into an insert-or-update.
	 * Errors end the loop but keep the counts reached so far.
	 */
	public void importar() {
		// Runs only with a source name or a saved option; otherwise it shows the missing-data
		// message.
		if ((fuenteCx != null && fuenteCx.length() > 0)
				|| opcionImportar.length() > 0) {
			cantImportados = 0;
			cantTotal = 0;
			dscErrores = "";
			int idxOpcion = 0; 
			String query = "";
			boolean selecMaximo = true;
			String maxImportar = "0";
			// The grid is fixed at 100 rows; rows with no mapping stay null and are skipped.
			String[][] grilla = new String[100][3];
			// Dialog mode reads the static gui, so importarBD must have been given the window.
			if (opcionImportar.length() == 0) {
				idxOpcion = gui.getIndiceCombo(2, 0);
				query = gui.getTextGuiTextArea(2, 0);
				selecMaximo = gui.isSelected(2, 0);
				if (selecMaximo)
					maxImportar = UtlGeneral.validarInteger(
							gui.getTextGuiTextField(2, 2), "0");

				cantCampos = contarCantidadCampos(gui.getIndiceCombo(2, 0));
				int fila = 0;
				try {
					while (fila < cantCampos) {
						if (gui.getValorCelda(fila, 1, 2, 0) != null
								&& gui.getValorCelda(fila, 1, 2, 0).length() > 0) {
							int idxCampo = gui.obtenerIndiceComboTabla(2, 0, 1,
									gui.getValorCelda(fila, 1, 2, 0));
							// Only mapped rows are filled, so unmapped rows stay null and are
							// skipped when rows are read.
							grilla[fila][0] = String.valueOf(fila + 1);
							grilla[fila][1] = String.valueOf(idxCampo);
							if (gui.getValorCelda(fila, 2, 2, 0) != null
									&& gui.getValorCelda(fila, 2, 2, 0).length() > 0)
								grilla[fila][2] = gui.getValorCelda(fila, 2, 2, 0);
						}
						fila++;
					}
				} catch (IndexOutOfBoundsException e) {
				}

			} else {
				// Saved-settings mode; the option index, connection, SQL and limit change only
				// when the row exists.
				String sql = "SELECT * FROM ImportacionesBD WHERE idxOpcion = "
						+ opcionImportar;
				Object[] datoIni = cx.obtenerFilaQuery(sql, verConsola);
				if (datoIni != null && datoIni[0] != null) {
					idxOpcion = Integer.parseInt(opcionImportar);
					fuenteCx = (String) datoIni[1];
					usrCx = (String) datoIni[2];
					pswCx = (String) datoIni[3];
					query = ((String) datoIni[4]).replace('´', '\'');
					maxImportar = UtlGeneral.validarInteger(
							(String) datoIni[5], "0");
					if (maxImportar.equalsIgnoreCase("0"))
						selecMaximo = false;
					cantCampos = contarCantidadCampos(Integer
							.parseInt(opcionImportar));

					sql = "SELECT * FROM CamposBD WHERE idxOpcion = "
							+ opcionImportar + " ORDER BY idxOpcion, nroCampo";
					Object[][] datoTabla = cx.obtenerFilasQuery(sql, verConsola);

					int fila = 0;
					try {
						while (fila < cantCampos) {
							// Unlike dialog mode, every row up to cantCampos gets its number;
							// missing or malformed saved rows end the loop through the catch.
							grilla[fila][0] = String.valueOf(fila + 1);
							// Each saved mapping goes to the grid row of its query column (nroCampo)
							if (datoTabla != null && datoTabla[fila] != null
									&& datoTabla[fila][0] != null) {
								int nro = Integer.parseInt((String) datoTabla[fila][1]) - 1;
								grilla[nro][1] = (String) datoTabla[fila][2];
								if (datoTabla[fila][3] != null
										&& ((String) datoTabla[fila][3]).length() > 0)
									grilla[nro][2] = (String) datoTabla[fila][3];
							}
							fila++;
						}
					} catch (IndexOutOfBoundsException | NullPointerException e) {
					}
					datoTabla = null;
				}
				datoIni = null;
			}

			// Maximo importado
			int hasta = Integer.parseInt(maxImportar);
			// An unset entry takes hasta; otherwise a positive hasta only lowers it. Entry -1 with
			// hasta 0 becomes 0 (no limit); 500 with 100 becomes 100; 100 with 500 stays 100; an
			// entry of 0 stays 0.
			if (MAXIMO_IMPORTAR[idxOpcion] < 0
					|| (MAXIMO_IMPORTAR[idxOpcion] > hasta && hasta > 0))
				MAXIMO_IMPORTAR[idxOpcion] = hasta;

			boolean eliminarRegistros = false;
			// Only the RESPUESTA_SI answer empties the whole target table before the copy.
			if (consultaEliminar) {
				String[] pregunta = {
						"¿Desea eliminar los datos de la tabla destino antes de realizar la importación?",
						"Do you wish to delete the data of the table destiny before making the import?",
						"Deseja antes eliminar os dados da tabela destino para realizar a importação?" };

				GuiInterfaces.hacerPregunta(f, idxIdioma,
						pregunta[idxIdioma]);
				if (GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI)
					eliminarRegistros = true;
			}

			// Deletes every row of the target table, not just the keys being imported.
			if (eliminarRegistros) {
				cx.eliminarSql("DELETE FROM " + tablasImportar[idxOpcion]);
			}

			// The progress bar runs in its own thread and is closed on every exit path of the try
			// below.
			GuiBarraProceso barraImportacion = new GuiBarraProceso(f, idxIdioma);
			Thread hilo = new Thread(barraImportacion);
			hilo.setPriority(Thread.MAX_PRIORITY);
			hilo.start();

			double porcentajeAvance = 0;
			double porcentaje = 0;
			int cantidad = cx.obtenerCantRegistros(tablasImportar[idxOpcion]);
			cantidad = UtlGeneral.obtenerMaximo(cantidad, hasta);
			// The share of the bar moved per fetched row; a count of 200 gives 0.5.
			porcentajeAvance = (100 / (double) cantidad);

			// campo rows: 0 column names, 1 types, 2 current values, 3 left null; the extra column
			// holds the null terminator.
			String[][] campo = new String[4][cantCampos + 1];
			// clave rows: 0 key names, 1 types, 2 the "AND" joining each key to the next, 3
			// current key values; row 4 is never filled.
			String[][] clave = new String[5][cantCampos + 1];
			// modelo is indexed by target field: [0] is "SI" when a query column feeds it, [1] its
			// formula.
			String[][] modelo = new String[cantCampos][2];
			int i = 0;

			// Stops at cantCampos or at the first field without a name, whichever comes first.
			while (i < cantCampos && camposImportar[idxOpcion][i][0] != null) {
				campo[0][i] = camposImportar[idxOpcion][i][0];
				campo[1][i] = camposImportar[idxOpcion][i][1];
				if (campo[1][i].equals("INT")
						|| campo[1][i].equals("DEC"))
					campo[2][i] = "0";
				else if (campo[1][i].equals("BOO"))
					campo[2][i] = "true";
				else
					campo[2][i] = "";
				campo[3][i] = null;

				// The first cantidadClaves fields are keys; every key but the last gets "AND".
				// With 2 keys, field 0 gets "AND" and field 1 none.
				if (i < cantidadClaves[idxOpcion]) {
					clave[0][i] = campo[0][i];
					clave[1][i] = campo[1][i];
					if (cantidadClaves[idxOpcion] - i != 1)
						clave[2][i] = "AND";
					clave[3][i] = campo[2][i];
				}

				// Grid row i is query column i+1, but it sets modelo for its target field, which
				// may be any field index.
				if (grilla[i][1] != null && grilla[i][1].length() > 0) {
					String formula = "";
					int idxCampo = Integer.parseInt(grilla[i][1]);
					if (grilla[i][2] != null && grilla[i][2].length() > 0)
						formula = grilla[i][2]; 
					modelo[idxCampo][0] = "SI"; // el campo se importa del query
					modelo[idxCampo][1] = formula;
				}
				i++;
			}
			// Nulls the column after the last field, ending both lists where the loop stopped.
			clave[3][i] = null;
			clave[2][i] = null;
			clave[0][i] = clave[1][i] = campo[0][i] = campo[3][i] = campo[2][i] = campo[1][i] = null;

			// Cargar base de datos externa

			ComConexion cxExt = new ComConexion(f, "jdbc:odbc:" + fuenteCx,
					"sun.jdbc.odbc.JdbcOdbcDriver", usrCx, pswCx, false);

			try {
				if (cxExt.cn != null) {
					cxExt.ejecutarQuery(query);		
					boolean sigue = true;
					int fila = 0;
					// Every fetched row advances fila and cantTotal, whether or not it is
					// imported, except rows skipped with continue below.
					while (cxExt.rs.next() && sigue) {
						// Rows 0 to MAXIMO-1 are imported. With a limit of 3, rows 0, 1 and 2 are
						// imported, row 3 is only counted, and row 4 stops the loop.
						if (MAXIMO_IMPORTAR[idxOpcion] <= 0
								|| fila < MAXIMO_IMPORTAR[idxOpcion]) {

							// Resets each value to its type default so nothing carries over from
							// the previous row; field 20 is always reset to "1".
							for (int j = 0; j < cantCampos; j++) {
								if (j==20) {
									campo[2][j] = "1";
								} else if (campo[1][j].equals("STRING"))
									campo[2][j] = "";
								else if (campo[1][j].equals("DEC"))
									campo[2][j] = "0";
								else if (campo[1][j].equals("INT"))
									campo[2][j] = "0";
								else if (campo[1][j].equals("BOO"))
									campo[2][j] = "false";
							}

							int cmp = 0;
							// Walks the whole mapping grid, skipping rows with no target index.
							// Grid row cmp reads external column cmp+1; the value is trimmed, then
							// passed through the formula stored for its target field.
							while (cmp < grilla.length) {
								if (grilla[cmp][1] == null) {
									cmp++;
									continue;
								}
								// Mapping rows past the query's column count, or whose value is NULL,
								// keep the type default set above, but the formula is still applied
								// to that default.
								if (cmp + 1 <= cxExt.rs.getMetaData().getColumnCount()
										&& cxExt.rs.getString(cmp + 1) != null) {
									campo[2][Integer.parseInt(grilla[cmp][1])] = cxExt.rs.getString(cmp + 1);
									campo[2][Integer.parseInt(grilla[cmp][1])] = campo[2][Integer
											.parseInt(grilla[cmp][1])].trim();
								}

								// Realizar formulas
								campo[2][Integer.parseInt(grilla[cmp][1])] = realizarFormula(campo[2][Integer
										.parseInt(grilla[cmp][1])],
										modelo[(Integer.valueOf(grilla[cmp][1])).intValue()][1]);

								// Cargar claves
								if (Integer.parseInt(grilla[cmp][1]) < cantidadClaves[idxOpcion]) {
									// Mapped key fields update the key values for this row;
									// unmapped keys keep the default set before the loop.
									clave[3][Integer.parseInt(grilla[cmp][1])] = campo[2][Integer
											.parseInt(grilla[cmp][1])];
								}
								cmp++;
							}

							// For option 2, fields 8 and 9 are prices, and field 10 records how
							// many decimals were dropped, decided by the digits before the
							// separator.
							if (idxOpcion == 2) {
								String precio = campo[2][8];
								String precioAlternativo = campo[2][9];
								String precioAnterior = "0";
								String[] precioEntero = precio.split("\\.|,");
								String[] precioAltEntero = precioAlternativo.split("\\.|,");
								
								// Aplica modificación a cada precio principal
								int entero = precioEntero[0].length();
								int entAlt = precioAltEntero[0].length();
								// For example "12345.678" has 5 integer digits and becomes
								// "12345.7" with field 10 set to "1"; "123456.78" becomes "123457"
								// with "2". Four digits or fewer, or seven or more, stay as they
								// are with "0".
								if (entero <= 4) {
									precioAnterior = "0";
								} else if (entero == 5) {
									precio = String.format("%.1f", Double.parseDouble(precio.replace(',','.'))).replace(',', '.');
									precioAnterior = "1";
								} else if (entero == 6) {
									precio = String.format("%.0f", Double.parseDouble(precio.replace(',','.'))).replace(',', '.');
									precioAnterior = "2";
								}

								// Aplica formato a cada precio alternativo
								if (precioAnterior.equals("1")) {
									// The alternative price is rounded to the same precision as
									// the main price, whatever its own length.
									precioAlternativo = String.format("%.1f", Double.parseDouble(precioAlternativo.replace(',','.'))).replace(',', '.');
								} else if (precioAnterior.equals("2")) {
									precioAlternativo = String.format("%.0f", Double.parseDouble(precioAlternativo.replace(',','.'))).replace(',', '.');
								}
								
								campo[2][8] = precio;
								campo[2][9] = precioAlternativo;
								campo[2][10] = precioAnterior;
								// Marks field 10 as imported so validaCampos keeps the computed
								// value instead of reading it from PLUs.
								modelo[10][0] = "SI"; // sale del precio importado
							}

							if (idxOpcion == 2) {
								validaCampos(campo,modelo);
							}

							// For option 8, field 0 is the PLU number and field 3 is filled from
							// that PLU's PRECIOANTERIOR when it came in empty.
							if (idxOpcion == 8) {
								String nroplu = campo[2][0]; // 0 - nroplu
								String decimales = campo[2][3];

								// An existing PLU gives its value truncated to an int, a missing
								// one gives "0", and a query error leaves the field empty.
								if ((decimales == null || decimales.equals("")) && esNumero(nroplu)){
									
									int error = cx.ejecutarQuerySecundario("Select PRECIOANTERIOR "+" FROM "+" PLUs WHERE NROPLU = "+nroplu);
									if (error == 0) { 
										if (cx.rsTemp.next()) { 
											double valorD = cx.rsTemp.getDouble(1);
											campo[2][3] = String.valueOf(new Double(valorD).intValue());
										} else {
											campo[2][3] = "0";
										}
									}	
								}
							}
							
							// Inserts or updates the row in the target table by the key in clave;
							// 0 is success.
							int error = cx.insertarModificar(
									tablasImportar[idxOpcion], clave, campo, verConsola);
							// Code 9999 skips the rest of the iteration, so that row adds nothing
							// to fila, cantTotal or the progress bar.
							if (error == 9999) {
								continue;
							} else {
								// Only unexpected codes are printed, but every non-zero code adds
								// cx's error text to dscErrores.
								if (error != 0 
										&& error != -3403 && error != -5501
										&& error != -5581) {
									System.out.println("Aca esta el error");
								}
								if (error == 0) {
									cantImportados ++;
									// Each imported row is announced to every equipment id above
									// 0.
									if (generaNovedades) {
										for (int eq=0; eq<equiposNovedades.length; eq++) {
											if (equiposNovedades[eq]>0) {
												// Keys beyond the option's count stay "0"; up to
												// three key values are used.
												String[] clavesNovedades = {"0","0","0"};
												for (int c=0; c<cantidadClaves[idxOpcion]; c++) {
													clavesNovedades[c] = clave[3][c];
												}
												String codigo2 = clavesNovedades[1];
												// For Precios_Rangos the second key is multiplied by
												// 1000 and truncated, so "1,5" becomes 1500.
												if (tablasImportar[idxOpcion].equalsIgnoreCase("Precios_Rangos")) {
													codigo2 = String.valueOf(new Double(Double.valueOf(codigo2.replace(',','.'))*1000).intValue());
												}
												// The Novedades row is written only when all three
												// values are plain numbers, as checked by esNumero.
												if (esNumero(clavesNovedades[0]) && esNumero(codigo2)
														&& esNumero(clavesNovedades[2])) {
													query = "INSERT INTO Novedades VALUES(10, "+
															equiposNovedades[eq]+", "+
															entidadesNovedades[idxOpcion]+", "+
															clavesNovedades[0]+", "+
															codigo2+", "+
															clavesNovedades[2]+")";
													cx.insertarSql(query, verConsola);
												}
											}
										}
									}
								} else {
									dscErrores += cx.descripcionErrorQuery + "\n";
								}
							}
						} else if (MAXIMO_IMPORTAR[idxOpcion] > 0
								&& fila > MAXIMO_IMPORTAR[idxOpcion]) {
							// Sets the bar so the increment below brings it to 100.
							sigue = false;
							porcentaje = 100 - porcentajeAvance;
							// The limit message appears only when the row had no limit of its own,
							// that is, when the limit came from MAXIMO_IMPORTAR.
							if (hasta <= 0) {
								GuiMensajes.abrirMensajeValidacion(f, idxIdioma,
										VALIDAR[2][idxIdioma], null);
							}
						}
						// Advances the bar for every fetched row, including rows over the limit.
						porcentaje += porcentajeAvance;
						barraImportacion.valorizaBarra((int) porcentaje,
								(TXT_IMP[12][idxIdioma] + fila + "..."));
						fila++;
						cantTotal ++;
					}
					// Compacts the local database once after the loop, then closes the external
					// connection.
					cx.compactarBaseDeDatos();
					cxExt.cierraConexion();
					barraImportacion.cerrar();
				} else {
					barraImportacion.cerrar();
					cxExt.cierraConexion();
				}

			} catch (SQLException ex) {
				// On either kind of failure the bar and the connection are closed, and the
				// counters keep the values reached so far.
				barraImportacion.cerrar();
				cxExt.analizarExcepcion(ex, "importandoDatosBD()", false);
				cxExt.cierraConexion();
			} catch (Exception e) {
				barraImportacion.cerrar();
				cxExt.cierraConexion();
				System.out.println("Error al importar:");
				e.printStackTrace();
			}
		} else
			GuiMensajes.abrirMensajeValidacion(f, idxIdioma,
					VALIDAR[0][idxIdioma], null);
	}
	
	/**
	 * Calls the registered method, if any, and then shows the import statistics unless Novedades
	 * generation is on.
	 */
	public static void ejecutarMetodos() {
		
		if (ejecutarMetodo && metodo.length() > 0) {
			try {
				Object[] argumento = { "" };
				Class[] args = { String.class };
				// The method is looked up by exact name with a single String parameter and
				// receives "".
				Method metodoAlFinalizar = Class.forName(clase).getDeclaredMethod(metodo, args);
				// The receiver argument is ignored only for static methods, so the registered
				// method has to be static; any failure is printed only when verConsola is set.
				metodoAlFinalizar.invoke(String[].class, argumento);
			} catch (Exception e) {
				if (verConsola)
					e.printStackTrace();
			}
		}			
		// The Details button passes dscErrores to seleccionarDetalles; the not-imported count is
		// cantTotal minus cantImportados.
		if (!generaNovedades) {
			int[][] tamanos = { {0}, {11, 0}, {1, 1, 1, 1, 14, 1, 1, 0}, {0} };
			String[][][] parObj = {
				null,
				{
					{"0", "0", "1", "3", "0", GuiGenerica.IMG_INFO, "32", "32", "false"},
				},
				{
					{"0", "0", "1", "1", "0", TXT_ESTARISTICA[1][idxIdioma]},
					{"1", "0", "1", "1", "0", String.valueOf(cantImportados)},
					{"0", "1", "1", "1", "0", TXT_ESTARISTICA[2][idxIdioma]},
					{"1", "1", "1", "1", "0", String.valueOf(cantTotal-cantImportados)},
					{"2", "1", "1", "1", si, TXT_ESTARISTICA[3][idxIdioma], "85", "25", "Utilidades.UtlImportadorBD", "seleccionarDetalles", dscErrores},
					{"0", "2", "1", "1", "0", TXT_ESTARISTICA[4][idxIdioma]},
					{"1", "2", "1", "1", "0", String.valueOf(cantTotal)},
				},
				null
				};
			String[] opcGen = {TXT_ESTARISTICA[0][idxIdioma], String.valueOf(GuiGenerica.ACEPTAR), "0", "0", ""};
			
			new GuiGenerica(f, idxIdioma, tamanos, parObj, null, null, opcGen);
		}
	}
	
	/**
	 * Applies ';'-separated formula steps left to right, each to the result of the one before. For
	 * "*100;=X" with value "2.5": 250.0, then "X". A step that fails prints an error and leaves
	 * the value unchanged.
	 */
	public static synchronized String realizarFormula(String valor, String formula) throws Exception {
		if (formula != null && formula.length() > 0) {
			int cantFormulas = 0;
			int[] idxFormula = new int[10];
			idxFormula[0] = 0;
			idxFormula[1] = formula.length();

			// idxFormula holds segment boundaries. For "*100;TXT(5,INT)" they are 0, 5 and 15,
			// giving "*100;" and "TXT(5,INT)". It has ten slots, so a formula may have at most
			// nine segments.
			for (int i = 0; i < formula.length(); i++)
				if (formula.charAt(i) == ';' || i == formula.length() - 1) {
					cantFormulas++;
					idxFormula[cantFormulas] = i + 1;
				}

			// The inner catch also covers an empty segment, since taking substrings of an empty
			// string throws there.
			for (int i = 0; i < cantFormulas; i++) {
				String forTemp = formula.substring(idxFormula[i],
						idxFormula[i + 1]);
				forTemp = forTemp.trim();
				try {
					// Drops the trailing ';' kept by the boundary split.
					if (forTemp.substring(forTemp.length() - 1,
							forTemp.length()).equalsIgnoreCase(";"))
						forTemp = forTemp.substring(0, forTemp.length() - 1);

					if (forTemp.substring(0, 1).equalsIgnoreCase(
							FOR_DIV))
						valor = String
								.valueOf(Double.valueOf(valor).doubleValue()
										/ Double.valueOf(
												forTemp.substring(1,
														forTemp.length()))
												.doubleValue());
					else if (forTemp.substring(0, 1).equalsIgnoreCase(
							FOR_MUL))
						valor = String
								.valueOf(Double.valueOf(valor).doubleValue()
										* Double.valueOf(
												forTemp.substring(1,
														forTemp.length()))
												.doubleValue());
					else if (forTemp.substring(0, 1).equalsIgnoreCase(
							FOR_IGUAL))
						valor = forTemp.substring(1, forTemp.length());
					else {
						// A segment shorter than three characters throws here and is reported as a
						// formula error.
						if (forTemp.substring(0, 3).equalsIgnoreCase(
								FOR_TXT)) {
							String cant = "";
							String tpo = "";

							boolean encontroCant = false;
							boolean encontroTpo = false;
							// Characters after '(' build cant and those after ',' build tpo; each
							// also picks up its own closing delimiter. "TXT(5,INT)" gives cant
							// "5," and tpo "INT)".
							for (int j = 3; j < forTemp.length(); j++) {
								if (encontroCant && !encontroTpo)
									cant += forTemp.charAt(j);
								else if (encontroCant && encontroTpo)
									tpo += forTemp.charAt(j);
								if (forTemp.charAt(j) == '(')
									encontroCant = true;
								else if (forTemp.charAt(j) == ',')
									encontroTpo = true;
							}
							// Removes the trailing ',' and ')' picked up by the scan, leaving "5"
							// and "INT".
							cant = cant.trim();
							if (cant.charAt(cant.length() - 1) == ',')
								cant = cant.substring(0, cant.length() - 1);

							tpo = tpo.trim();
							if (tpo.charAt(tpo.length() - 1) == ')')
								tpo = tpo.substring(0, tpo.length() - 1);

							// Type synonyms are reduced to STRING or INT; INT also trims the
							// value, and any other type is passed through unchanged.
							if (tpo.equalsIgnoreCase("STR")
									|| tpo.equalsIgnoreCase("STRING")
									|| tpo.equalsIgnoreCase("CHAR")
									|| tpo.equalsIgnoreCase("VARCHAR")
									|| tpo.equalsIgnoreCase("TXT")
									|| tpo.equalsIgnoreCase("TEXT"))
								tpo = "STRING";
							else if (tpo.equalsIgnoreCase("INT")
									|| tpo.equalsIgnoreCase("INTEGER")
									|| tpo.equalsIgnoreCase("NUM")
									|| tpo.equalsIgnoreCase("NUMBER")) {
								tpo = "INT";
								valor = valor.trim();
							}
								

							valor = UtlGeneral.adaptarCantidadCaracteres(
									valor, Integer.parseInt(cant), tpo);
						} else if (forTemp.equalsIgnoreCase(FOR_EAN13)) {
							// Appends the check digit to the current value.
							valor += UtlGeneral.generarDigitoVerificador(valor, UtlGeneral.COD_TPO_EAN13);
						}
					}
				} catch (Exception e) {
					// Reports the failing step with the value it received; later steps still run.
					System.out.println(VALIDAR[3][idxIdioma]+forTemp+" ("+valor+")");
				}
				
			}
			return valor;
		} else
			return valor;
	}

	/**
	 * Shows the accumulated import errors in an extended text window.
	 */
	public static void seleccionarDetalles(GuiGenerica gui, String errores) {
		GuiMensajes.mostrarTextoExtendido(
				f,
				idxIdioma,
				TXT_ESTARISTICA[3][idxIdioma],
				TXT_ESTARISTICA[5][idxIdioma],
				errores);
	}	
	
	/**
	 * Clears the dialog's connection fields, SQL, limit and the target column of cantCampos grid
	 * rows, and drops any registered method; the saved settings are not touched.
	 */
	public static void cancelarImportarBD(GuiGenerica gui, int entidad,
			String parametro) {
		for (int fila = 0; fila < cantCampos; fila++)
			gui.setValorCelda("", fila, 1, 2, 0);

		gui.setTextGuiTextField(2, 0, ""); // Fuente de datos
		gui.setTextGuiTextField(2, 1, ""); // Usuario
		gui.setTextGuiPasswordField(2, 0, ""); // Clave
		gui.setTextGuiTextArea(2, 0, "");
		gui.selectCheck(2, 0, false);
		gui.setTextGuiTextField(2, 2, "0");
		
		desvalorizarMetodo();
	}
	
	/**
	 * For option 2, fills each field not fed by the query with the value stored for that PLU, one
	 * PLUs query per field.
	 */
	private static void validaCampos(String [][]campo,String [][]modelo){
		
		String nroPlu = campo[2][0]; //0 - nroplu
		
		for (int i = 0; i < modelo.length; i++) {
			// Fields 30 to 34, 36 and 37 are also lower-cased.
			if (i!=30&&i!=31&&i!=32&&i!=33&&i!=34&&i!=36&&i!=37) {
				campo[2][i] = verificarCampo(nroPlu, campo[0][i], campo[2][i], campo[1][i], modelo[i][0]);	
			} else {
				campo[2][i] = verificarCampo(nroPlu, campo[0][i], campo[2][i], campo[1][i], modelo[i][0]).toLowerCase();
			}
		}
	}
	
	/**
	 * Keeps the imported value when the field is mapped or the PLU number is not numeric;
	 * otherwise a non-empty value from PLUs replaces the default.
	 */
	private static String verificarCampo(String nroPlu, String campo, String valorDefault, String tipoDato, String importaDesdeArchivoString) {
		boolean importaDesdeArchivo = "SI".equals(importaDesdeArchivoString);
		if(importaDesdeArchivo || !esNumero(nroPlu)) {
			return valorDefault;
		}
		// Reads the column named by the field for this PLU; an empty or null result keeps
		// valorDefault.
		final String resultado = cx.obtenerString("SELECT "+campo+" FROM PLUs  where nroPLU = "+nroPlu);
		if(resultado!=null && !resultado.equals("")) {
			return resultado;
		}
		return valorDefault;
	}

	/**
	 * After trimming, accepts an optional minus sign, digits and an optional '.' fraction: "12"
	 * and "-3.5" pass, while "1,5", "" and null fail.
	 */
	private static boolean esNumero(String valor) {
		return valor != null && valor.trim().matches("-?\\d+(\\.\\d+)?");
	}
}
