package Utilidades;

import Comunicaciones.ComArchivo;
import Comunicaciones.ComConexion;
import Comunicaciones.ComModeloDatos;

import Interfaces.GuiBarraProceso;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * <p><b>Descripción:</b>   genera y carga respaldos de datos de las tablas
 * indicadas</p>
 */
public class UtlBackup implements Runnable
{
    /** Delimitador o separador */
    final static char SEPARADOR = '|';
    static JFrame frame;
    ComConexion cx;
    static int id = 0;
    static boolean CONSOLA = true;
    static String[] tablasImp;
    static String[][] clavestablasImp;
    static String[][][] camposImp;
    static String archivo;
    static String nombre = "";     

    /**
     * Cadena de cadenas con mensajes mostrados al generar un respaldo de datos
     */
    public static String[][] GENERAR =
    {
        {"Crear respaldo de datos",                                              "Create backup",                                        "Criar backup de dados"},
        {"Respaldo de datos creado con éxito!",                                  "Backup created successfully",                          "Backup de dados criado com êxito!"},
        {"Archivo: ",                                                            "File: ",                                               "Arquivo: "},
        {"Error!\nNo se pudo crear el respaldo de datos",                        "Error!\nBackup cannot be created",                     "Erro!\nNão é possivel criar backup de dados"}        
    };    

    /**
     * Cadena de cadenas con mensajes mostrados al cargar un respaldo de datos
     */
    static String[][] OBTENER =
    {
        {"Obtener respaldo de datos",                                            "Get backup",                                           "Obter backup de dados"},
        {"Esta acción borrará todos los datos actuales.",                        "This action will erase all actual data.",              "Esta ação apagará todos os dados atuais."},
        {"¿Está seguro que desea cargar el archivo seleccionado?",               "Are you sure you want to load selected file?",         "Tem certeza que deseja carregar o arquivo selecionado?"},
        {"Respaldo de datos cargado con éxito!",                                "Backup loaded successfully",                            "Backup de dados carregado com êxito!"},
        {"Error!\nNo se pudo cargar el respaldo de datos",                      "Error!\nBackup cannot be loaded",                       "Erro!\nNão é possível carregar o backup de dados"},
        {"Importando datos...",                                                  "Importing data...",                                    "Importando dados..."}, 
        {"Error! No se pudo importar un registro de la tabla ",                 "Error! One of the registers cannot be imported ",     "Erro! Não é possível importar um registro da tabela"}        
    };
    
    private static boolean ejecutarMetodo = false;
    private static String clase = "";
    private static String metodo = "";

    /**
     * Constructor con la conexión a la base de datos
     */
    public UtlBackup (ComConexion con)
    {
        cx = con;
    }

    public static void generarBackup(JFrame frame, ComConexion cx, int id, String extensionSugerida, boolean ASUMIR_NOMBRE, boolean CONSOLA) {
    	generarBackup(frame, cx, id, ComModeloDatos.obtenerTablasImpExp(), extensionSugerida, ASUMIR_NOMBRE, CONSOLA);
    }
    
    /**
    *
    * Genera un backup con los datos de las tablas indicadas
    *
    * @param frame JFrame Dentro del cual se desplegará el objeto JFileChooser
    * @param cx ComConexion Conexión a la base de datos
    * @param id int Identificador del idioma utilizando (0 - español, 1 - ingles, 2 - Portugues)
    * @param tablas String[] Lista de todas las tablas de las que se necesita el backup
    * @param extensionSugerida Extensión sugerida si extensionSugerida es = "" No sugiere ninguna extensión en particular
    * @param ASUMIR_NOMBRE boolean No pide nombre, lo asume
    * @param CONSOLA boolean
    */
    public static void generarBackup(JFrame frame, ComConexion cx, int id, String[] tablas,  String extensionSugerida, boolean ASUMIR_NOMBRE, boolean CONSOLA) {
    	generarBackup(frame, cx, id, tablas, null, extensionSugerida, ASUMIR_NOMBRE, CONSOLA);
    }

    public static void generarBackup(JFrame frame, ComConexion cx, int id, String[] tablas, String[][][] campos, String extensionSugerida, boolean ASUMIR_NOMBRE, boolean CONSOLA) {
    	generarBackup(frame, cx, id, tablas, campos, extensionSugerida, "", ASUMIR_NOMBRE, CONSOLA);
    }
    
    /**
    *
    * Genera un backup con los datos de las tablas indicadas
    *
    * @param frame JFrame Dentro del cual se desplegará el objeto JFileChooser
    * @param cx ComConexion Conexión a la base de datos
    * @param id int Identificador del idioma utilizando (0 - español, 1 - ingles, 2 - Portugues)
	* @param tablas String[] Lista de todas las tablas de las que se necesita el backup
	* @param campos String[][][] campos que se escriben en el archivo conf
    * @param extensionSugerida Extensión sugerida si extensionSugerida es = "" No sugiere ninguna extensión en particular
    * @param textoComentario String El comentario que va a llevar el archivo de backup
    * @param ASUMIR_NOMBRE boolean No pide nombre, lo asume
    * @param CONSOLA boolean	
    * @param nombreBackup String Nombre del archivo de backup
    */
    public static void generarBackup(JFrame frame, ComConexion cx, int id, String[] tablas, String[][][] campos,  String extensionSugerida, String textoComentario , boolean ASUMIR_NOMBRE, boolean CONSOLA, String nombreBackup){
		// nombre is static, so this name is kept and reused by every later call that does not set
		// a new one.
		nombre = nombreBackup;
    	generarBackup(frame, cx, id, tablas, campos, extensionSugerida, textoComentario, ASUMIR_NOMBRE, CONSOLA);
    }
    
    /**
    *
    * Genera un backup con los datos de las tablas indicadas
    *
    * @param frame JFrame Dentro del cual se desplegará el objeto JFileChooser
    * @param cx ComConexion Conexión a la base de datos
    * @param id int Identificador del idioma utilizando (0 - español, 1 - ingles, 2 - Portugues)
	* @param tablas String[] Lista de todas las tablas de las que se necesita el backup
	* @param campos String[][][] campos que se escriben en el archivo conf
    * @param extensionSugerida Extensión sugerida si extensionSugerida es = "" No sugiere ninguna extensión en particular
    *        -Sin nombre asignado, el archivo se nombra con la fecha en formato: yyyy_MM_dd
    * @param textoComentario String El comentario que va a llevar el archivo de backup
    * @param ASUMIR_NOMBRE boolean No pide nombre, lo asume
    * @param CONSOLA boolean	
    */
    public static void generarBackup(JFrame frame, ComConexion cx, int id, String[] tablas, String[][][] campos,  String extensionSugerida, String textoComentario , boolean ASUMIR_NOMBRE, boolean CONSOLA)
    {
        if(extensionSugerida.length() > 0)
            extensionSugerida = "." + extensionSugerida;

        if(textoComentario.length() > 0)
            textoComentario = "// "+textoComentario+" - Fecha: "+ UtlGeneral.obtenerFecha("dd/MM/yyyy hh:mm");

        String nombreArchivo = nombre + extensionSugerida;
        // SE VALIDA EL NOMBRE CON LA PARTE VARIABLE (FECHA)
        if(nombre.equals("")){
        	// Without a fixed name, the file is named with the current date, for example
        	// 2024_03_05 plus the extension.
        	nombreArchivo = UtlGeneral.obtenerFecha("yyyy_MM_dd") + extensionSugerida;
        }

        // When a name is not assumed, the user can change or cancel it in the file chooser.
        if(!ASUMIR_NOMBRE)
        {
            GuiInterfaces  selArc = new GuiInterfaces();
            selArc.seleccionarArchivo(frame,id,null,nombreArchivo);
            nombreArchivo = selArc.obtenerArchivoSeleccionado();
        }

        // An empty name, for example after a cancelled selection, writes nothing.
        if(nombreArchivo.length() > 0)
        {
            // Both the data file and its Conf companion are deleted and recreated, so previous
            // contents never mix with the new backup.
            ComArchivo.eliminarArchivo(nombreArchivo);
            ComArchivo.crearArchivo(nombreArchivo);

            ComArchivo.eliminarArchivo(nombreArchivo+"Conf");
            ComArchivo.crearArchivo(nombreArchivo+"Conf");

            try
            {
                ComArchivo backup = new ComArchivo(nombreArchivo,"rw");
                ComArchivo confBackup = new ComArchivo(nombreArchivo+"Conf","rw");

                if(textoComentario.length() > 0)
                    backup.escribirLinea(textoComentario);

                for(int t=0; t<tablas.length; t++){
                    String query = "SELECT * FROM "+tablas[t];
                    Object[][] reg = cx.obtenerFilasQuery(query, false);

                    // The row loop stops at the first null row or the first row whose first column
                    // is null, so the result of obtenerFilasQuery is read as a null-terminated
                    // list and any rows after such a row are not exported.
                    for(int fila = 0; reg[fila] != null && reg[fila][0] != null; fila++)
                    {
                        // Each record becomes one line: the quoted table name followed by every
                        // column and a trailing separator. A CLIENTES row with 1 and Ana gives
                        // "CLIENTES"1|Ana|. The import parser relies on this exact shape.
                        String linea = '"' + tablas[t]+'"';
                        for(int col=0; col<reg[fila].length; col++)
                        	linea = linea + (String)reg[fila][col] + SEPARADOR;

                        // Por si hay datos que insertamos con '\n' o '\r'
                        linea = linea.replace('\n',' ');
                        // Line breaks inside values are turned into spaces so each record stays on
                        // one line, because the import reads the backup line by line.
                        linea = linea.replace('\r',' ');

                        backup.escribirLinea(linea);
                    }

                    if(campos != null){
                    	try {
                    		// The Conf file uses the same shape as the data lines, with field
                    		// names instead of values, for example "CLIENTES"ID|NOMBRE|. The
                    		// import uses it to map the values to columns.
                    		String linea = '"' + tablas[t]+'"';
                    		
                    		if(campos[t] != null){	                    		
	                    		for(int i=0; i<campos[t].length; i++){
	                        		linea += campos[t][i][0] + SEPARADOR;
	                        	}
                    		}	                        	

                    		confBackup.escribirLinea(linea);
						} catch (Exception e) {
							System.err.println("Error exportando archivo en tabla " +tablas[t]);
						}
                    }
                }

                backup.cerrarArchivo();
                
                confBackup.cerrarArchivo();

                // The success message is shown only when the name was chosen in the dialog and no
                // fixed name was set.
                if(nombre.equals("") && !ASUMIR_NOMBRE){                	
                	GuiMensajes.abrirMensajeInfo(frame,id,GENERAR[0][id],GENERAR[1][id],"<"+GENERAR[2][id]+nombreArchivo+">");
                } 
            }
            catch(Exception e)
            {
            	// The error dialog is skipped for automatic backups, so without CONSOLA a failure
            	// leaves no trace.
            	if(!ASUMIR_NOMBRE)
                	GuiMensajes.abrirMensajeInfo(frame,id,GENERAR[0][id],GENERAR[3][id],null);

                if(CONSOLA)
                    e.printStackTrace();
            }
        }
    }

    /**
    *
    * Carga un backup con las tablas y campos del modelo de datos
    *
    * @param frame JFrame Dentro del cual se desplegará el objeto JFileChooser
    * @param cx ComConexion Conexión a la base de datos
    * @param id int Identificador del idioma utilizando (0 - español, 1 - ingles, 2 - Portugues)	
    * @param CONSOLA boolean	
    */
    public static void obtenerBackup(JFrame frame, ComConexion cx, int id, String extensionSugerida, boolean CONSOLA)
    {
    	obtenerBackup(frame, cx, id, ComModeloDatos.obtenerTablasImpExp(), ComModeloDatos.obtenerCamposImpExp(), extensionSugerida, CONSOLA);

    }    
    
    public static void obtenerBackup(JFrame frame, ComConexion cx, int id,String[] tablas,String[][][] campos, String extensionSugerida, boolean CONSOLA){
    	obtenerBackup(frame, cx, id, tablas, campos, extensionSugerida, false, "", "", CONSOLA);
    }
    
    
    /**
    * Carga un backup con los datos de las tablas indicadas
    *
    * @param frame JFrame Dentro del cual se desplegará el objeto JFileChooser
    * @param cx ComConexion Conexión a la base de datos
    * @param id int Identificador del idioma utilizando (0 - español, 1 - ingles, 2 - Portugues)
	* @param tablas String[] Lista de todas las tablas que se importan
	* @param campos String[][][] Lista de los campos de cada tabla
    * @param extensionSugerida String Extensión sugerida si extensionSugerida es = "" No sugiere ninguna extensión en particular
	* @param ejecutaMetodoAlFinalizar boolean ¿se ejecuta un metodo al finalizar la operación?
	* @param claseAejecutar String? si es el metodo a ejecutar, el nombre de la clase donde se encuentra
	* @param metodoAejecutar String? el metodo a ejecutar
    * @param CONSOLA boolean
    */
    public static void obtenerBackup(JFrame frame, ComConexion cx, int id,String[] tablas,String[][][] campos, String extensionSugerida,boolean ejecutaMetodoAlFinalizar, String claseAejecutar, String metodoAejecutar, boolean CONSOLA)
    {
        // These settings are kept in static fields that the import thread reads, so a new call
        // made before that thread ends overwrites them.
        ejecutarMetodo = ejecutaMetodoAlFinalizar;
        clase = claseAejecutar;
        metodo = metodoAejecutar;
        
        GuiInterfaces selArc = new GuiInterfaces();
        selArc.seleccionarArchivo(frame, id,null);
        String nombreArchivo = selArc.obtenerArchivoSeleccionado();

        if(nombreArchivo.length() > 0)
        {
            GuiInterfaces.hacerPregunta(frame,id,OBTENER[1][id]+OBTENER[2][id]);

            if(GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI)
            {
                // Se inicia el thread para la importación y se despliega la barra
            	// de progreso
            	UtlBackup.frame = frame;
            	UtlBackup.id = id;
            	tablasImp = tablas;
            	camposImp = campos;
            	archivo = nombreArchivo;
            	UtlBackup.CONSOLA = CONSOLA;

            	// The import runs on its own thread so the calling window is not blocked while the
            	// progress bar is shown.
            	Thread hiloProceso = new Thread(new UtlBackup(cx));
                hiloProceso.start();
            }
        }
    }
    public static void obtenerBackup(JFrame frame, ComConexion cx, int id,String[] tablas,String[][][] campos, String extensionSugerida,boolean ejecutaMetodoAlFinalizar, String claseAejecutar, String metodoAejecutar, boolean CONSOLA, String [][] clavestabla)
    {
        ejecutarMetodo = ejecutaMetodoAlFinalizar;
        clase = claseAejecutar;
        metodo = metodoAejecutar;
        clavestablasImp = clavestabla;
        
        GuiInterfaces selArc = new GuiInterfaces();
        selArc.seleccionarArchivo(frame, id,null);
        String nombreArchivo = selArc.obtenerArchivoSeleccionado();
        if(nombreArchivo.length() > 0)
        {
            GuiInterfaces.hacerPregunta(frame,id,OBTENER[1][id]+OBTENER[2][id]);
            if(GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI)
            {
                // Se inicia el thread para la importación y se despliega la barra
            	// de progreso
            	UtlBackup.frame = frame;
            	UtlBackup.id = id;
            	tablasImp = tablas;
            	camposImp = campos;
            	archivo = nombreArchivo;
            	UtlBackup.CONSOLA = CONSOLA;
            	
            	Thread hiloProceso = new Thread(new UtlBackup(cx));
                hiloProceso.start();
            }
        }
    }
    /**
     *
     * Importa los datos del archivo de backup
     *
     */
    public void run()
    {

    	 // There is one slot per table plus a final slot set to -1. Tables with no field list keep
    	 // 0, so the maximum covers every table with fields. With no tables the array is
    	 // just {-1}.
    	 int[] longCampos = new int[tablasImp.length+1];
    	 longCampos[tablasImp.length] = -1;
    	 
    	 // Tables are emptied before the backup file is read, and only if it can be opened; a
    	 // failure while reading afterwards leaves them empty. Tables with no field list, and
    	 // PARAMETROS, MODDATOS and ENTIDADES, are never deleted.
    	 for(int t=0; t<tablasImp.length; t++){
            if(camposImp[t]!= null) longCampos[t] = camposImp[t].length;
            // Las tablas de parámetros, modelo de datos y entidades no se borran
            if( camposImp[t]!= null && new File(archivo).isFile() && new File(archivo).canRead() &&
                !tablasImp[t].equalsIgnoreCase("PARAMETROS") &&
                !tablasImp[t].equalsIgnoreCase("MODDATOS")  &&
                !tablasImp[t].equalsIgnoreCase("ENTIDADES"))
            {            	
            	String borra = "DELETE FROM "+tablasImp[t];
                cx.eliminarSql(borra);
            }        
    	 }
    	 
    	 Map<String, String[]> tablas = new HashMap<>();
    	 
    	 boolean usaModeloDeDatos = true;
    	 try {
    		 BufferedReader lectorTablas = new BufferedReader(new FileReader(archivo+"Conf", java.nio.charset.StandardCharsets.ISO_8859_1));
    		 
         	String linea = lectorTablas.readLine();         
         	
         	// max caps how many values are read from each line, and it sizes the arrays as max+1.
         	int max = UtlGeneral.obtenerMaximo(longCampos);
         	
         	while(linea != null){
         		// Lines starting with // and lines of two characters or fewer are skipped.
         		if(linea.length() > 2 && !linea.substring(0,2).equalsIgnoreCase("//")){
	                String tabla = "";
	                boolean esLaTabla = true;
         			
	                String[] camposTabla = new String[max+1];
         			
             		if(linea.length() > 1){
             			int col = 0;
             			int j = 0;
             			
             			// The parser assumes the line starts with a quote. The first quote or
             			// separator ends the table name, and every later separator ends a value.
             			// Text after the last separator is never stored, so a line without a
             			// trailing separator loses its final value.
             			if(linea.charAt(col)=='"'){
                 			col++;
             				String campo = "";
             				
             				while( col < linea.length() && j<max){
             					
             					if(linea.charAt(col)!='"' && linea.charAt(col)!=SEPARADOR){
             						campo = campo + linea.charAt(col);   				
             					}else{
             						
             						if(esLaTabla){
             							tabla = campo;
             							
             							esLaTabla = false;
             						}else{
             							camposTabla[j] = campo;
             							j++;	
             						}
             						
             						campo= "";
             					}	
             					col++; 
             				}	
             			}             			
             		}
             		
             		// A line that does not start with a quote is stored under the empty table
             		// name.
             		tablas.put(tabla, camposTabla);
             		camposTabla = null;
         		}         		
         		
         		linea = lectorTablas.readLine(); 
         	}     
    	 }catch(Exception e) {
    		 // If the Conf file is missing or cannot be read, the model column lists are not used
    		 // and the insert receives null column lists.
    		 usaModeloDeDatos = false;
    	 }
    	
    	
    	
        // Se inicia al barra de progreso
        GuiBarraProceso barraImportacion;

        barraImportacion = new GuiBarraProceso(frame,id);

        Thread hilo = new Thread(barraImportacion);
        // A priority of 10 is Thread.MAX_PRIORITY.
        hilo.setPriority(Thread.MAX_PRIORITY);
        hilo.start();

        double porcentajeAvance = 0.0,porcentaje=0.0;

        // Se importan los registros del archivo
        // Se cuentan las filas del archivo que se va a cargar
        int filas = ComArchivo.contarLineasArchivo(archivo,1,0);

        // El porcentaje de cada regitro:
        porcentajeAvance = (double)100 / (double)filas;

        String tabla = "";
        String[][] archivoBackup=null;
        // Se carga el archivo
        try
        {
        	
            BufferedReader lector = new BufferedReader(new FileReader(archivo, java.nio.charset.StandardCharsets.ISO_8859_1));
         	String linea = lector.readLine();
         	int max = UtlGeneral.obtenerMaximo(longCampos);
         	
         	while(linea != null){
         		tabla = "";
         		boolean esLaTabla = true;
	                	
	                	// In camposModificar, row 0 holds field names, row 1 holds types and row 2 holds
	                	// values. In archivoBackup, row 0 holds types and row 1 holds values. Both
	                	// are rebuilt for every line.
	                	String[][] camposModificar = new String[4][max+1];
	                	archivoBackup = new String[3][max+1];
	                	String[] camposTabla = new String[max+1];
	                	String[] camposImportar = new String[max+1];
	                	String[][] clavesTabla = null;
	                	int cantidadClaves = 0;
	                	int index = 0;
             		
             		if(linea.length() > 1){
             			int col = 0;
             			int j = 0;
             			
             			if(linea.charAt(col)=='"'){
                 			col++;
             				String campo = "";
             				
             				while(col<linea.length() && j<max){
	             					
             					if(linea.charAt(col)!='"' && linea.charAt(col)!=SEPARADOR){
             						campo = campo + linea.charAt(col);   				
             					}else{
             						
             						if(esLaTabla){
             							tabla = campo;
             							// The number of key fields comes from column 3 of
             							// clavestablasImp and is 0 when that array is unset or the
             							// table is not listed. The keys are taken as the first
             							// cantidadClaves values of the line.
             							cantidadClaves = buscarClave(tabla);
             							index = buscarIndex(tabla);
             							clavesTabla = new String[5][cantidadClaves+1];
             							esLaTabla = false;
             						}else{
             							camposModificar[2][j] = campo;
             							archivoBackup[1][j] = campo;
             							
             							if(j<cantidadClaves && camposImp[index]!=null){
	             							clavesTabla[0][j] = camposImp[index][j][0];
	             							clavesTabla[1][j] = camposImp[index][j][1];
	             							clavesTabla[2][j] = "";
	             							// Key conditions are joined with AND except after the
	             							// last one. With 2 keys, the separators are " AND "
	             							// and "".
	             							if((cantidadClaves-j)!= 1)
	             								clavesTabla[2][j] = " AND ";
	             							clavesTabla[3][j] = campo;
	             							}
										j++;	
             						}
             						
             						campo= "";
             					}	
             					
             					col++; 
             				}	
             			}             			
             		}
             		
             		// Only the first table with a matching name is used. Setting idxMod to the
             		// length ends the search.
             		for(int idxMod=0; idxMod<tablasImp.length; idxMod++){
             			if(tablasImp[idxMod].equals(tabla)){
             				try {
             					if(camposImp[idxMod]!=null){		            					
			            		for(int i=0; i<camposImp[idxMod].length; i++){
			            			if(usaModeloDeDatos)
			            				camposTabla[i] = camposImp[idxMod][i][0];
			            			
			            			camposModificar[0][i] = camposImp[idxMod][i][0];
			            			camposModificar[1][i] = camposImp[idxMod][i][1];
			            			
			            			archivoBackup[0][i] = camposImp[idxMod][i][1];
			            		}            						
             					}
							} catch (Exception e) {
								e.printStackTrace();
							}
	            		
	            		idxMod = tablasImp.length;
             			}
             		}
            			     			
	            	if(usaModeloDeDatos)
	            		camposImportar = tablas.get(new String(tabla));	            		
	            	else{
	            		camposTabla = null;
	            		camposImportar = null;
	            	}
                        	
            		// A result of 200 leads to an update of the existing row using the key fields.
            		// Any other positive result is reported on the console with the values of the
            		// line.
            		int error = cx.insertar(tabla, camposTabla, camposImportar, archivoBackup, true);            		            			
	            	if(error>0){
	            		if(error !=200){
	            			String mensaje = OBTENER[6][id] + tabla + " (  ";	   						
	            			for(int i=0; i<archivoBackup[1].length; i++){
	            				mensaje = mensaje + archivoBackup[1][i] + "  ";	                    					
	            			}
	            			mensaje = mensaje +")";
	            			UtlGeneral.escribirMensajeEnConsola(mensaje, 0,0, true);
	            		}else{
	            			error = cx.modificar(tabla,clavesTabla, camposModificar, true);
	            			System.out.println("Renata");
	            			if(error>0){
		            			String mensaje = OBTENER[6][id] + tabla + " (  ";	   						
		            			for(int i=0; i<archivoBackup[1].length; i++){
		            				mensaje = mensaje + archivoBackup[1][i] + "  ";	                    					
		            			}
		            			mensaje = mensaje +")";
		            			UtlGeneral.escribirMensajeEnConsola(mensaje, 0,0, true);
		            		}
	            		}
	            	}
	            	
	            	linea = lector.readLine();
	            	porcentaje+=porcentajeAvance;
	            	barraImportacion.valorizaBarra((int)porcentaje,"["+(int)porcentaje+" %]"+
	            			" - " + OBTENER[5][id]);
	            	
	            	camposTabla = null;
	            	camposImportar = null;
         	}         		

            // The method is looked up by name with a single String parameter and called with "".
            // The target object passed to invoke is only ignored when the method is static.
            if(ejecutarMetodo && metodo.length()>0){
            	try{
            		Object[] argumento={""};
            		Class[] args = new Class[] {String.class};
            		Method metodoAlFinalizar = Class.forName(clase).getDeclaredMethod(metodo, args );
            		
            		// Exceptions from the lookup or the call are printed and do not stop the
            		// import from finishing.
            		metodoAlFinalizar.invoke(String[].class, argumento);
            	}catch(Exception e){
            		e.printStackTrace();
            	}
            }
            
            // Se cierra el objeto de barra de progreso
            barraImportacion.cerrar();

            // Se cierra el archivo a cargar
            lector.close();

            GuiMensajes.abrirMensajeInfo(frame,id,OBTENER[0][id],OBTENER[3][id],null);

            tablas = null;
            System.gc();
        }
        catch(Exception e)
        {
            barraImportacion.cerrar();

            GuiMensajes.abrirMensajeInfo(frame,id,OBTENER[0][id],OBTENER[4][id],null);

            if(CONSOLA)
                e.printStackTrace();
        }
    }
    private int buscarClave(String tabla) {
    	// Column 1 of each entry is matched against the table name. Null entries are skipped.
    	for(int t=0; clavestablasImp != null && t<clavestablasImp.length; t++){
    		if(clavestablasImp[t]!=null && clavestablasImp[t][1].equals(tabla))
    			return Integer.valueOf(clavestablasImp[t][3]);    		
    	}
    	return 0;
    }
    private int buscarIndex(String tabla) {
    	for(int t=0; t<tablasImp.length; t++){
    		if(tablasImp[t].equals(tabla))
    			return t;    		
    	}
    	// An unknown table name falls back to index 0.
    	return 0;
    }
}
