package Comunicaciones;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import Utilidades.UtlGeneral;

import java.sql.SQLException;

import javax.swing.JFrame;

/* ModeloEntidades: 0) codEntidad - 1) tabla - 2) cantCampos - 3) cantClaves - 4) cantRegistros (máximo) */

public class ComModeloDatos 
{
	static JFrame frame;
	static ComConexion cn;
	static int id=0;
	static String tablaModeloEntidades="", tablaCampos="";
	
	/* MatrizModeloDatos */
	public static final int CON					= 100;
	public static final int CON_IDIOMA			=  10;
	public static String[][] ModeloEntidades	= new String[0][];
	public static String[][][] ModeloDatos		= new String[0][][];
	public static String[][] EntidadesNovedades	= new String[0][];
	public static String[] tablasImpExp;
	public static String[][][] camposImpExp;
	public static final int NOV_B				= 0;
	public static final int NOV_AM				= 10;
		static String T_STR="STRING", T_INT="INT", T_DEC="DEC", T_BOO="BOO";
	private static final String[][] ERRORES ={{"<HTML>El código ingresado ya existe.<BR>No se pudo grabar la información ingresada.</HTML>",
												"<HTML>Entered code exist.<BR>Can´t save entered information.</HTML>",
												"<HTML>O código inserido já existe.<BR>A informação introduzida não pôde ser registada.</HTML>"}};
	/** Instanciar Matrices **/	
	public static void instanciarMatrices(String[][] modeloEnt, String[][] entidades, String[][][] modeloDat)
	{
		ModeloEntidades=modeloEnt;
		EntidadesNovedades=entidades;
		ModeloDatos=modeloDat;
		
		// Only the local parameters are cleared. The static fields keep referring to the same
		// arrays.
		entidades=null;
		modeloEnt=null;
		modeloDat=null;
	}
	
	public static int agregarRegistro(ComConexion cx, int codEntidad, String[] campo, boolean modificaSiExiste, boolean consola)
	{
		// Uses the frame and language stored by instanciarParametros.
		return agregarRegistro(frame, cx, id, obtenerIndiceEntidad(codEntidad), campo, modificaSiExiste, consola);
	}

	public static int agregarRegistro(ComConexion cx, String tablaEntidad, String[] campo, boolean modificaSiExiste, boolean consola)
	{
		return agregarRegistro(frame, cx, id, obtenerIndiceEntidad(tablaEntidad), campo, modificaSiExiste, consola);	
	}

	public static int agregarRegistro(JFrame f, ComConexion cx, int idxIdioma, int idxEntidad, String[] campo, boolean modificaSiExiste, boolean consola)
	{
		return agregarRegistro(f, cx, idxIdioma, idxEntidad, campo, true, modificaSiExiste, consola);
	}

	public static int agregarRegistro(JFrame f, ComConexion cx, int idxIdioma, int idxEntidad, String[] campo, boolean verValidaciones, boolean modificaSiExiste, boolean consola)
	{
		try{
		int i=0, error=0, cantClaves=0;
		int cantCampos=Integer.parseInt(ModeloEntidades[idxEntidad][2]);
		String[][] dato=new String[3][cantCampos+1];
		String tablaInsert=ModeloEntidades[idxEntidad][1];

		for (; i<cantCampos; i++)
		{
			dato[0][i]=ModeloDatos[idxEntidad][i][1];
			dato[1][i]=campo[i];
			dato[2][i]=null;
		}
		
		dato[0][i]=null; dato[1][i]=null; dato[2][i]=null;
		
		error=cx.insertar(tablaInsert, dato, consola);
		
		// 200: el registro ya existe
		if (error==200 && modificaSiExiste)
		{			
			cantClaves=Integer.parseInt(ModeloEntidades[idxEntidad][3]);
			String[] clave = new String[cantClaves];
			for (i=0; i<cantClaves; i++)
				clave[i]=campo[i];
			modificarRegistro(cx, idxEntidad, clave, campo, consola);
			return error;
		}
		else
			if (error==200 && verValidaciones)
				GuiMensajes.abrirMensajeValidacion(f, idxIdioma, ERRORES[0][idxIdioma], null);			
		return error;
		}
		catch(Exception e){System.out.println("Error! revise el modelo de datos"); return -1;}
	}
	
	public static void cargarModeloDatos(ComConexion cx, int entidad, String modelo, int registros, int[] longitud)
	{
		String sql="UPDATE Entidades SET cantRegistros = "+registros+" WHERE codEntidad = "+entidad+" AND modelo = '"+modelo+"'";
		cx.modificar(sql, false);
		int i=0;
		
		// recorre longitud hasta salir del arreglo
		try{
			// The loop has no upper bound and ends only when longitud[i] runs past the array end
			// and the exception is swallowed. Negative lengths are skipped, and field numbers are
			// 1-based. For example, {10, -1, 5} updates nroCampo 1 and 3 only.
			for (;i>=0;i++)
			{
				if (longitud[i]>=0)
				{
					sql="UPDATE ModDatos SET longCampo = "+longitud[i]+" WHERE codEntidad = "+entidad+" AND modelo = '"+modelo+
								 	"' AND nroCampo = "+(i+1);
					cx.modificar(sql, false);
				}
			}
		} catch(Exception e){}
	}
	
	public static void cargarParametro(ComConexion cx, int tipo, int numero, int usuario, String valor)
	{
		try{
			String[][] dato={{T_INT, T_INT, T_INT, T_STR}, {String.valueOf(tipo), String.valueOf(numero), String.valueOf(usuario), valor}};
			int error=cx.insertar("Parametros", dato, false);
			// Any nonzero result is treated as an existing row, and only valor is updated, keyed
			// by type, number and user.
			if (error!=0){
				String[][] clave={{"tpoParametro", "nroParametro", "codUsuario"}, {T_INT, T_INT, T_INT}, {" AND ", " AND ", ""}, dato[1]};
				cx.modificar("Parametros", clave, new String[][] {{"valor"}, {T_STR}, {valor}}, false);
			}
		} catch(Exception e) {e.printStackTrace();}
	}

	public static void eliminarRegistro(int codEntidad, String[] clave, boolean consola)
	{
		eliminarRegistro(cn, obtenerIndiceEntidad(codEntidad), clave, consola);
	}

	public static void eliminarRegistro(String tablaEntidad, String[] clave, boolean consola)
	{
		eliminarRegistro(cn, obtenerIndiceEntidad(tablaEntidad), clave, consola);
	}
	
	public static void eliminarRegistro(ComConexion cx, int idxEntidad, String[] clave, boolean consola)
	{
		int i=0;
		boolean sigue=true;
		int cantClaves=Integer.parseInt(ModeloEntidades[idxEntidad][3]);
		String[][] dato=new String[5][cantClaves+1];
		String tablaDelete=ModeloEntidades[idxEntidad][1];

		while (i<cantClaves && sigue)
		{
			if (clave[i]!=null)
			{
				dato[0][i]=ModeloDatos[idxEntidad][i][0];
				dato[1][i]=ModeloDatos[idxEntidad][i][1];
				dato[2][i]="AND";
				dato[3][i]=clave[i];
				dato[4][i]=null;
				i++;
			}
			else
				for (int j=0; j<5; j++) { dato[j][i]=null; sigue=false; }
		}
				
		// Only the keys before the first null are used. The last one gets an empty connector so
		// the condition does not end in AND.
		dato[2][i-1]="";
		dato[0][i]=null; dato[1][i]=null; dato[2][i]=null; dato[3][i]=null; dato[4][i]=null;
		cx.eliminar(tablaDelete, dato, consola);
	}

	public static void instanciarModeloDatos(ComConexion cx, String[][] modelos)
	{
		String queryEntidades="SELECT codEntidad, modelo, cantRegistros FROM Entidades ORDER BY codEntidad",
				queryModDatos="SELECT nroCampo, longCampo FROM ModDatos WHERE codEntidad = ", whereModDatos=" AND modelo = '";
		int tempMax=0, tempEnt=0, idxEnt=0;
		
		cx.ejecutarQuery(queryEntidades, false);

		try{				
			while(cx.rs.next())
			{
				int codEnt=cx.rs.getInt(1);
				String mod=cx.rs.getString(2);
				int max=cx.rs.getInt(3);
				
				// The query is ordered by codEntidad, so all models of one entity arrive
				// consecutively. The running maximum resets only when the code changes.
				if (codEnt!=tempEnt)
				{
					tempEnt=codEnt;
					tempMax=0;
					idxEnt=0;
					boolean sigue=true;
					// The for loop increments once more after the matching row is found, so the
					// index is stepped back by one below.
					for (; sigue && idxEnt<ModeloEntidades.length;idxEnt++)
					{
						if (codEnt==Integer.parseInt(ModeloEntidades[idxEnt][0]))
							sigue=false;
					}
					idxEnt--;
				}
				
				// The limit kept is the largest cantRegistros over the entity's models. For
				// example, models with 50 and 200 give 200.
				if (max>tempMax)
				{
					tempMax=max;
					ModeloEntidades[idxEnt][4]=String.valueOf(tempMax);
				}
				cx.ejecutarQuerySecundario(queryModDatos+codEnt+whereModDatos+mod+"'", false);
				while(cx.rsTemp.next())
				{  
					// nroCampo is stored 1-based and converted here to a 0-based field index.
					int idxModelo=0, nroCampo=cx.rsTemp.getInt(1)-1;
					String longitud=cx.rsTemp.getString(2);
					
					// The last matching model in modelos wins. When none matches, idxModelo stays
					// 0.
					for (int j=0; j<modelos.length; j++)
					{
						if (modelos[j][0].equalsIgnoreCase(mod))
							idxModelo=Integer.parseInt(modelos[j][1]);
					}
					
					ModeloDatos[idxEnt][nroCampo][idxModelo]=longitud;
				}
			}
		} catch(SQLException ex) {cx.analizarExcepcion(ex,"instanciarModeloDatos(1)",false);}
	} 

	public static final String[][] VALIDAR = {{"El idioma ha sido cambiado. El sistema se cerrará.",
												"The language has been changed. The system will be closed.",
												"O idioma foi trocado. O sistema será encerrado."},	
											{"<HTML>Se ha excedido la cantidad máxima de registros permitida.<BR>Debe eliminar registros o reconfigurar el modelo.</HTML>",
												"<HTML>The Maxima amount of registries allowed has exceeded.<BR>It must delete registries or reshape the model.</HTML>",
												"<HTML>A quantidade máxima de registros permitida foi superada.<BR>Eliminar registros ou reconfigurar o modelo.</HTML>"}};	

	public static int instanciarParametros(JFrame f, ComConexion cx, int idxIdioma, boolean validar)
	{
		int nuevoIdioma=0;
		
		try
		{
			String sql="SELECT valor FROM Parametros WHERE tpoParametro = "+CON+" AND nroParametro = "+CON_IDIOMA+" AND codUsuario = 0";
			// On any failure, including a missing row or a non-numeric value, the method returns
			// 0.
			nuevoIdioma=Integer.parseInt(cx.obtenerString(sql));
			
			// A language change is reported in the new language, and then the connection is closed
			// and the process exits.
			if (validar && nuevoIdioma!=idxIdioma)
			{
				GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[0][nuevoIdioma], null);
				
				cx.cierraConexion();
				System.exit(0);
			}		
		} catch (Exception e){}
		
		return nuevoIdioma;
	}
	
	public static void modificarRegistro(ComConexion cx, int tabla, String[] clave, String[] campo, boolean consola)
	{
		int i=0, cantClaves=Integer.parseInt(ModeloEntidades[tabla][3]),
				cantCampos=Integer.parseInt(ModeloEntidades[tabla][2]), ind=0;
		String[][] datoClave=new String[5][cantClaves+1];
		String[][] datoCampo=new String[4][cantCampos+1];
		String tablaUpdate=ModeloEntidades[tabla][1];
		
		for (; i<cantClaves; i++)
		{				
			datoClave[0][i]=ModeloDatos[tabla][i][0];
			datoClave[1][i]=ModeloDatos[tabla][i][1];
			datoClave[2][i]=" AND ";
			datoClave[3][i]=clave[i];
			datoClave[4][i]=null;
		}
					
		// The last key gets an empty connector so the condition does not end in AND.
		datoClave[2][i-1]=""; 
		datoClave[0][i]=null; datoClave[1][i]=null; datoClave[2][i]=null; datoClave[3][i]=null; datoClave[4][i]=null;

		// Fields from cantClaves up to cantCampos are the non-key columns. ind restarts at 0 so
		// they pack from the front of datoCampo.
		for (i=cantClaves; i<cantCampos; i++, ind++)
		{
			datoCampo[0][ind]=ModeloDatos[tabla][i][0];
			datoCampo[1][ind]=ModeloDatos[tabla][i][1];
			datoCampo[2][ind]=campo[i];
			datoCampo[3][ind]=null;
		}
		
		datoCampo[0][ind]=null; datoCampo[1][ind]=null; datoCampo[2][ind]=null; datoCampo[3][ind]=null;
		cx.modificar(tablaUpdate, datoClave, datoCampo, consola);
	}

	public static String[] obtenerRegistro(ComConexion cx, int tabla, String[] clave)
	{ return obtenerRegistro(cx, tabla, clave, false); }
	
	public static String[] obtenerRegistro(ComConexion cx, int tabla, String[] clave, boolean consola)
	{
		int cantCampos=Integer.parseInt(ModeloEntidades[tabla][2]),
						cantClaves=Integer.parseInt(ModeloEntidades[tabla][3]);
		String[] resultado=new String[cantCampos], tipos=new String[cantClaves], valores=new String[cantClaves];
		String query="SELECT * FROM "+ModeloEntidades[tabla][1]+" WHERE ";
		
		for (int i=0; i<cantClaves; i++)
		{
			query+=ModeloDatos[tabla][i][0]+" = ? AND ";
			// An empty key is replaced by "0" in the caller's own array before it is bound to the
			// ? placeholder.
			if (clave[i].length()==0)
				clave[i]="0";
			tipos[i]=ModeloDatos[tabla][i][1];
			valores[i]=clave[i];
		}
		// Removes the trailing " AND " (5 characters) left by the loop.
		query=query.substring(0, (query.length()-5));
		if (consola) 
			System.out.println(query);

		cx.ejecutarQuery(query, tipos, valores);
		try { 
			// Returns null when no row matches the key.
			if (cx.rs!=null && cx.rs.next())
				for (int i=0; i<cantCampos; i++)
					resultado[i]=cx.rs.getString(i+1);
			else
				resultado=null;
		} catch (SQLException ex) { 
			if (consola) 
				ex.printStackTrace();
			cx.analizarExcepcion(ex,"obtenerRegistro()",false);
		}
		return resultado;
	}
	public static String[][] obtenerRegistros(ComConexion cx, int tabla, String where) 
	{
		int cantRegistros=cx.obtenerCantRegistros(ModeloEntidades[tabla][1]),
						cantCampos=Integer.parseInt(ModeloEntidades[tabla][2]);
		// Sized one row past the separate count query, so the row after the last fetched one stays
		// all null. The where text is appended as given and must carry its own leading space and
		// WHERE.
		String[][] resultado=new String[cantRegistros+1][cantCampos];
		String query="SELECT * FROM "+ModeloEntidades[tabla][1];
		
		if (where!=null && where.length()>0)
			query+=where;
		cx.ejecutarQuery(query);
		int fila=0;
		
		try { 
			while(cx.rs.next()) 
			{
				for (int i=0; i<cantCampos; i++)
					resultado[fila][i]=cx.rs.getString(i+1);
				fila++;
			}
			for (int i=0; i<cantCampos; i++)
				resultado[fila][i]=null;

		} catch (SQLException ex) { cx.analizarExcepcion(ex,"obtenerRegistros()",false); }
		return resultado;
	}

	/**************************************** Validar máximo de registros *************************************************/

	public static boolean validarLimiteRegistros(ComConexion cx, int entidad, boolean muestraMensaje, int idxIdioma, JFrame f)
	{
		boolean limiteExcedido=false;
		int cantRegistros=cx.obtenerCantRegistros(ModeloEntidades[entidad][1]);
		
		// Reaching the limit already counts as exceeded. A limit of Integer.MAX_VALUE, set by
		// instanciarModelo, never triggers.
		if (cantRegistros>=Integer.parseInt(ModeloEntidades[entidad][4]))
		{
			limiteExcedido = true;
			if (muestraMensaje)
				GuiMensajes.abrirMensajeValidacion(f, idxIdioma, VALIDAR[1][idxIdioma], null);
		}
		else
			limiteExcedido=false;
		
		return limiteExcedido;
	}

	/**************************************** Import - Export ***************************************/
	public static void instanciarParametros(JFrame f, ComConexion cx, int idxIdioma, String tablaEntidades, String tablaCamposEntidades)
	{
		// This must run before instanciarModelo, configurarEntidades and the overloads that use
		// frame, cn or id.
		frame=f;
		cn=cx;
		id=idxIdioma;
		
		tablaModeloEntidades=tablaEntidades;
		tablaCampos=tablaCamposEntidades;
	}
	
	public static void instanciarModelo()
	{
		int cantEntidades=cn.obtenerCantRegistros(tablaModeloEntidades);
		Object[] campos=cn.obtenerFilaQuery("SELECT MAX(cantCampos) FROM "+tablaModeloEntidades, false);
		int maxCampos=0;
		
		if (campos!=null && campos[0]!=null)
			maxCampos=Integer.parseInt((String)campos[0]);

		// Each entity gets room for the largest cantCampos. Entities with fewer fields leave
		// trailing null rows.
		ModeloEntidades=new String[cantEntidades][5];
		tablasImpExp=new String[cantEntidades];
		ModeloDatos=new String[cantEntidades][maxCampos][3];
		camposImpExp=new String[cantEntidades][maxCampos][3];
		
		String sql="SELECT * FROM "+tablaModeloEntidades+" ORDER BY codEntidad";
		Object[][] ent=cn.obtenerFilasQuery(sql, false);
		
		// Reading stops at the first null row or the first row with an empty code.
		for (int i=0; ent!=null && ent[i]!=null && ((String)ent[i][0]).length()>0; i++)
		{
			ModeloEntidades[i][0]=(String)ent[i][0];
			ModeloEntidades[i][1]=(String)ent[i][1];
			ModeloEntidades[i][2]=(String)ent[i][2];
			ModeloEntidades[i][3]=(String)ent[i][3];
			ModeloEntidades[i][4]=String.valueOf(Integer.MAX_VALUE); // sin límite hasta que instanciarModeloDatos lo fije
			
			sql="SELECT * FROM "+tablaCampos+" WHERE codEntidad = "+(String)ent[i][0]+" ORDER BY idxCampo";
			Object[][] cam=cn.obtenerFilasQuery(sql, false);
			
			for (int j=0; cam!=null && cam[j]!=null; j++)
			{
				// Each field is stored as {name, type, length}, taken from columns 2 to 4 of the
				// fields table.
				ModeloDatos[i][j][0]=(String)cam[j][2];
				ModeloDatos[i][j][1]=(String)cam[j][3];
				ModeloDatos[i][j][2]=(String)cam[j][4];
			}
			
			// An entity is listed for import/export only if column 4 is true and it has at least
			// one field. camposImpExp[i] is the same array object as ModeloDatos[i], not a copy.
			if (UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)ent[i][4])) && cam!=null && cam[0]!=null)
			{
				tablasImpExp[i]=(String)ent[i][1];
				camposImpExp[i]=ModeloDatos[i];
			}
		}
	}
	
	public static int obtenerCodigoEntidad(String tablaEntidad)
	{
		boolean encontro=false;
		int cod=0, idx=0;
		
		while (!encontro && idx<ModeloEntidades.length)
		{
			// When no table name matches, the result is 0.
			if (ModeloEntidades[idx][1].equalsIgnoreCase(tablaEntidad))
			{
				cod=Integer.parseInt(ModeloEntidades[idx][0]);
				encontro=true;
			}
			idx++;
		}
		
		return cod;
	}
	
	public static int obtenerIndiceEntidad(int codEntidad)
	{
		boolean encontro=false;
		int idx=0;
		
		while (!encontro && idx<ModeloEntidades.length)
		{
			// The code is compared as text, so a stored "07" does not match 7. When nothing
			// matches, ModeloEntidades.length is returned.
			if (ModeloEntidades[idx][0].equalsIgnoreCase(String.valueOf(codEntidad)))
				encontro=true;
			else
				idx++;
		}
		
		return idx;
	}

	public static int obtenerIndiceEntidad(String tablaEntidad)
	{
		boolean encontro=false;
		int idx=0;
		
		while (!encontro && idx<ModeloEntidades.length)
		{
			// When no table name matches, ModeloEntidades.length is returned.
			if (ModeloEntidades[idx][1].equalsIgnoreCase(tablaEntidad))
				encontro=true;
			else
				idx++;
		}
		
		return idx;
	}
	
	public static String[] obtenerTablasImpExp()
	{
		int cantEntidades=cn.obtenerCantRegistros(tablaModeloEntidades, " WHERE impExp = true");
		String[] tablas=new String[cantEntidades];
		String sql="SELECT * FROM "+tablaModeloEntidades+" WHERE impExp = true ORDER BY codEntidad";
		Object[][] ent=cn.obtenerFilasQuery(sql, false);
		
		// The array is sized and indexed by the order of the rows filtered with impExp = true.
		for (int i=0; ent!=null && ent[i]!=null && ((String)ent[i][0]).length()>0; i++)
			if (UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)ent[i][4])))
				tablas[i]=(String)ent[i][1];
		
		return tablas;
	}

	public static int[] obtenerClavesTablasImpExp()
	{
		int cantEntidades=cn.obtenerCantRegistros(tablaModeloEntidades, " WHERE impExp = true");
		int[] claves=new int[cantEntidades];
		String sql="SELECT * FROM "+tablaModeloEntidades+" WHERE impExp = true ORDER BY codEntidad";
		Object[][] ent=cn.obtenerFilasQuery(sql, false);
		
		for (int i=0; ent!=null && ent[i]!=null && ((String)ent[i][0]).length()>0; i++)
			if (UtlGeneral.obtenerBooleanInt(Integer.parseInt((String)ent[i][4])))
				claves[i]=Integer.parseInt((String)ent[i][3]);
		
		return claves;
	}
	
	public static String[][][] obtenerCamposImpExp()
	{
		int cantEntidades=cn.obtenerCantRegistros(tablaModeloEntidades, " WHERE impExp = true");
		Object[] filaMax=cn.obtenerFilaQuery("SELECT MAX(cantCampos) FROM "+tablaModeloEntidades, false);
		int maxCampos=0;
		
		if (filaMax!=null && filaMax[0]!=null)
			maxCampos=Integer.parseInt((String)filaMax[0]);

		String[][][] campos=new String[cantEntidades][maxCampos][3];

		String sql="SELECT * FROM "+tablaModeloEntidades+" WHERE impExp = true ORDER BY codEntidad";
		Object[][] ent=cn.obtenerFilasQuery(sql, false);
		
		for (int i=0; ent!=null && ent[i]!=null && ((String)ent[i][0]).length()>0; i++)
		{
			sql="SELECT * FROM "+tablaCampos+" WHERE codEntidad = "+(String)ent[i][0]+" ORDER BY idxCampo";
			Object[][] cam=cn.obtenerFilasQuery(sql, false);
			
			for (int j=0; cam!=null && cam[j]!=null; j++)
			{
				campos[i][j][0]=(String)cam[j][2];
				campos[i][j][1]=(String)cam[j][3];
				campos[i][j][2]=(String)cam[j][4];
			}
		}
		
		return campos;
	}
	
	/**************************************** Configurar Entidades ***************************************/
 	private static final String[][] TXT_ENT ={{"No existe una conexión abierta!",
												"Connection is closed!",
												"Não existe uma conexão aberta"},	
											{"Configuración de entidades",
												"Entity config",
												"Configuração de entidades"},
											{"Código",
												"Code",
												"Código"},
											{"Tabla",
												"Table",
												"Tabela"},
											{"N° Campos",
												"Field",
												"N  Campos"},
											{"N° Claves",
												"Primary keys",
												"N  Senhas"},
											{"Backup",
												"Backup",
												"Backup"},
											{"",
												"",
												""},
											{"",
												"",
												""},
											{"",
												"",
												""},
											{"",
												"",
												""},
											{"",
												"",
												""},
											{"Eliminar fila",
												"Delete row",
												"Eliminar linha"}
											};	
	
	private static final String[][] TXT_DAT ={{"Configuración de campos",
												"Field config",
												"Configuração de campos"},
											{"Código",
												"Code",
												"Código"},
											{"Indice",
												"Index",
												"Indice"},
											{"Campo",
												"Field",
												"Campo"},
											{"Tipo",
												"Type",
												"Tipo"},
											{"Longitud",
												"Long",
												"Longitude"}
											};
	
	public static final String[][] SI_NO={{"No",
											"No",
											"Não"},	
										{"Si",
											"Yes",
											"Sim"}
										  };
	
	
	private static final int MAX_ENT=100, MAX_CAMPOS=30,
								COL_ENT=5, COL_DAT=5;

	public static void configurarEntidades(String titulo)
	{
		if (cn!=null)
		{	
			/* 0) entidades, 1) opciones de columnas de entidades, 2) campos, 3) opciones de columnas de campos */
			Object objRelacionados[][][]=new Object[4][3000][7];
			Object[][] filas;
			String sql="SELECT * FROM "+tablaModeloEntidades+" ORDER BY codEntidad";
			filas=cn.obtenerFilasQuery(sql, false);
			int i, j;
			
			for (i=0; filas!=null && filas[i]!=null; i++)
			{
				objRelacionados[0][i][0]=(String)filas[i][0];
				objRelacionados[0][i][1]=(String)filas[i][1];
				objRelacionados[0][i][2]=(String)filas[i][2];
				objRelacionados[0][i][3]=(String)filas[i][3];
				// Column 4 holds 0 or 1 and selects the No/Yes text in the current language.
				objRelacionados[0][i][4]=SI_NO[Integer.parseInt((String)filas[i][4])][id];
			}
			
			for (j=0; j<COL_ENT; j++)
				objRelacionados[1][0][j]="true";
			
			// Row 4 of the options holds the combo choices for column 4.
			objRelacionados[1][4][0]=SI_NO[0][id];
			objRelacionados[1][4][1]=SI_NO[1][id];
			
			sql="SELECT * FROM "+tablaCampos+" ORDER BY codEntidad, idxCampo";
			filas=cn.obtenerFilasQuery(sql, false);
			for (i=0; filas!=null && filas[i]!=null; i++)
			{
				objRelacionados[2][i][0]=(String)filas[i][0];
				objRelacionados[2][i][1]=(String)filas[i][1];
				objRelacionados[2][i][2]=(String)filas[i][2];
				objRelacionados[2][i][3]=(String)filas[i][3];
				objRelacionados[2][i][4]=(String)filas[i][4];
			}
			
			for (j=0; j<COL_DAT; j++)
				objRelacionados[3][0][j]="true";
			
			// Row 3 holds the type choices offered for column 3 of the fields grid.
			objRelacionados[3][3][0]=T_STR;
			objRelacionados[3][3][1]=T_INT;
			objRelacionados[3][3][2]=T_DEC;
			objRelacionados[3][3][3]=T_BOO;
			objRelacionados[3][3][4]="DATE";
			objRelacionados[3][3][5]="IMAGE";
			
			int[][] dimGui={{0},{0},{1, 8, 14, 1, 8, 14, 0},{0}};
			String[][][] parObj={null,
								null,
								{{"0","0","1","1","0",TXT_ENT[1][id]},
								{"0","1","4","1","0","550","150","30",TXT_ENT[2][id],TXT_ENT[3][id],TXT_ENT[4][id],TXT_ENT[5][id],TXT_ENT[6][id],null,"100","150","100","100","100",null},
								{"0","2","2","1","0",TXT_ENT[12][id],"150","25","Comunicaciones.ComModeloDatos","eliminarFilaSeleccionada","0"},
								{"0","3","1","1","0",TXT_DAT[0][id]},
								{"0","4","4","1","0","550","250","30",TXT_DAT[1][id],TXT_DAT[2][id],TXT_DAT[3][id],TXT_DAT[4][id],TXT_DAT[5][id],null,"100","100","150","100","100",null},
								{"0","5","2","1","0",TXT_ENT[12][id],"150","25","Comunicaciones.ComModeloDatos","eliminarFilaSeleccionada","1"}},
								null
								};
			String[][][] accObj={null,
								null,
								null,
								null,
								{{"Comunicaciones.ComModeloDatos","aceptarConfigurarEntidades",""},null,null}
								};
			String[] opcGen={titulo,String.valueOf(GuiGenerica.ACEPTAR_AYUDA_SALIR),"0","1","file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_ConfEntidades_"+id+".html"};
			
			new GuiGenerica(frame, id, dimGui, parObj, objRelacionados, accObj, opcGen);
		}
		else
			GuiMensajes.abrirMensajeValidacion(frame, id, TXT_ENT[0][id], null);
	}

	public static void eliminarFilaSeleccionada(GuiGenerica gui, String nroTabla)
	{gui.vaciarFila(2,Integer.parseInt(nroTabla),gui.getSelectedRow(2, Integer.parseInt(nroTabla)));}
	
	public static void aceptarConfigurarEntidades(GuiGenerica gui, int entidad, String parametro)
	{
		// Both tables are emptied and rewritten from the grid. Only rows with every required cell
		// filled are inserted.
		String sql="DELETE FROM "+tablaModeloEntidades;
		cn.eliminarSql(sql, false);
		
		// Reads at most MAX_ENT rows from the entities grid.
		for (int i=0;i<MAX_ENT; i++)
		{
			String codEnt=gui.getValorCelda(i, 0, 2, 0);
			String tabla=gui.getValorCelda(i, 1, 2, 0);
			String cantCampos=gui.getValorCelda(i, 2, 2, 0);
			String cantClaves=gui.getValorCelda(i, 3, 2, 0);
			// Stores the position of the chosen text in the combo, 0 for No and 1 for Yes.
			String backup=String.valueOf(gui.obtenerIndiceComboTabla(2, 0, 4, gui.getValorCelda(i, 4, 2, 0)));
			
			if (codEnt!=null && codEnt.length()>0 && tabla!=null && tabla.length()>0 && 
				cantCampos!=null && cantCampos.length()>0 && cantClaves!=null && cantClaves.length()>0)
			{
				cn.insertar(tablaModeloEntidades, new String[][] {{T_INT, T_STR, T_INT, T_INT, T_INT}, {codEnt, tabla, cantCampos, cantClaves, backup}}, false);
			}
		}	
		
		sql="DELETE FROM "+tablaCampos;
		cn.eliminarSql(sql, false);
		
		for (int i=0;i<3000; i++)
		{
			String codEnt=gui.getValorCelda(i, 0, 2, 1);
			String idx=gui.getValorCelda(i, 1, 2, 1);
			String campo=gui.getValorCelda(i, 2, 2, 1);
			String tipo=gui.getValorCelda(i, 3, 2, 1);
			String lon=gui.getValorCelda(i, 4, 2, 1);
		
			if (codEnt!=null && codEnt.length()>0 && idx!=null && idx.length()>0 && 
					campo!=null && campo.length()>0 && tipo!=null && tipo.length()>0 &&
					lon!=null && lon.length()>0)
			{
				cn.insertar(tablaCampos, new String[][] {{T_INT, T_INT, T_STR, T_STR, T_INT}, {codEnt, idx, campo, tipo, lon}}, false);
			}
		}
		
		gui.dispose();
	}
}
