package Utilidades;

import Comunicaciones.ComArchivo;
import Comunicaciones.ComConexion;

import Interfaces.GuiBarraProceso;
import Interfaces.GuiGenerica;
import Interfaces.GuiInterfaces;
import Interfaces.GuiMensajes;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

/**
 * Importador
 * Clase que se encarga de importar el archivo de respaldo de datos generado por el exportador.
 */
public class ImportadorRespaldoDeDatos implements Runnable {

    /** Significado de la opcion si */
    static String si = "0";
    /** Significado de la opcion no */
    static String no = "1";
    /** Significado de la opcion no va */
    static String nv = "2";
    /** Identificador de idioma */
    static int id = 0;
    /** Definicion del separador de campos del archivo de exportacion */
    static final char SEPARADOR = '|';
    /** Parent del popup */
    static JFrame frame;
    /** Conexion a la base de datos */
    static ComConexion cx;
    /** Indica si se imprimen mensajes por consola */
    static boolean CONSOLA = true;
    /** Nombres de las tablas involucradas en la importacion */
    static String[] tablasImp;
    static String[] tablasImpCheck;
    /** Cantidad de campos anteriores y nuevos de las tablas importadas */
    static String[][][] camposImp;
    static String[][][] camposImpCheck;
    /** Claves tablas importadas */
    static String[][] clavestablasImp;
    /** Nombre del archivo a importar */
    static String archivo;
    static String nombre = "";
    /** Ultima linea leida del archivo a importar */
    static String linea = "";
    /** 
     * Indica si se imprime informacion mas detallada de la ejecucion
     * por consola del proceso de importacion
     */
    static boolean consola;
    /** Indica si se inicia el proceso de importacion de datos */
    static boolean iniciaConImport = false;
    static GuiGenerica guiClose;
    static boolean conBorrado;
    /** Informacion para reflection */
    private static boolean ejecutarMetodo;
    private static String clase;
    private static String metodo;
    /** Textos multilenguaje para el popup de la funcion de importacion de datos de respaldo */
    static String [][] OBTENER = {{"Obtener Respaldo de Datos Personalizado", "Get Custom Data Backup", "Obter backup de dados personalizado"}, //0
				  {"Esta acción borrará todos los seleccionados. ", "This action will erase all selected. ", "Esta ao apagar todos os selecionados. "}, //1
				  {"¿Está seguro que desea cargar el archivo seleccionado?", "Are you sure you want to load selected file?", "Tem certeza que deseja carregar o arquivo selecionado?"}, //2
				  {"Respaldo de datos cargado con éxito!", "Backup loaded successfully", "Backup de dados carregado com êxito!"}, //3
				  {"Error!\nNo se pudo cargar el respaldo de datos", "Error!\nBackup cannot be loaded", "Erro!\nNão  possível  carregar o backup de dados"}, //4
                                  {"Importando datos...", "Importing data...", "Importando dados..."}, //5
                                  {"Error! No se pudo importar un registro de la tabla ", "Error! One of the registers cannot be imported ", "Erro! Não  possível importar um registro da tabela"}, //6
                                  {"Obtener Respaldo de Datos Personalizado sin borrado", "Get Custom Data Backup without deletion", "Obter backup de dados personalizado sem exclusão"}, //7
				  {"Esta acción va a actualizar todos los seleccionados. ", "This action will update all selected. ", "Esta ao atualizar todo os selecionado. "}, //8
				  {"¿Está seguro que desea cargar el archivo seleccionados?", "Are y ou sure you want to load selected file?", "Tem certeza que deseja carregar o arquivo selecionado?"}};//9
    /** Textos multilenguaje para el menu */
    static String[][] MENU = {{"Seleccione los datos que desea importar", "Select the data you want to import", "Selecione os dados que deseja importar"},//0
                              {"Relacionados al PLU", "Related to PLU", "Relacionados com a PLU"},//1
                              {"Relacionados a las Publicidades", "Related to Advertisements", "Relacionados com as Publicidades"},//2
                              {"Ofertas del da, Empresas, Vendedores, Operadores y Proveedores", "Offers, Companies, Salesmen, Operators and Suppliers", "Ofertas do dia, Empresas, Vendedores, Operadores e Provedores"},//3
                              {"Parmetros del sistema, modelo de datos y exp. e imp.", "General parameters, data model and import and export", "Parmetros do sistema, modelo de dados e exp. e imp."},//4
                              {"Seleccionar todo", "Select all", "Selecionar tudo"},//5
                              {"Esta seguro de que desea importar los datos del sistema?", "Are you sure you want to import the system data?", "Tem certeza de que deseja importar os dados do sistema?"},//6
                              {"Relacionados a las etiquetas", "Related to tickets", "Relacionados com as etiquetas"},//7
                              {"Relacionados a las finanzas", "Related to finance", "Relacionados com as finanas"},//8
                              {"", "", ""},//9
                              {"Archivo", "File", "Arquivo"},//10
                              {"Seleccionar archivo", "Select File", "Selecionar arquivo"}};//11
    /** MENSAJES TIPO VALIDAR ESPECIFICOS **/
    public static final String[][]VALIDAR={{ "<HTML>No seleccionó ningúnn archivo para la importación de datos.<BR>No se puede importar la información deseada.</HTML>", //0
                                             "<HTML>It did not select any file for import the data.<BR>The desired information cannot be imported.</HTML>", //1
                                             "<HTML>Não foi selecioando nenhum arquivo para a importao de dados.<BR>Não possível importar a informao desejada</HTML>"}}; //2
    /** Nombres de tablas pertenecientes al subgrupo PLU */
    static String[] relacionadoPLU = {"Secciones", "Familias", "PLUs", "TextosLibres", "Recetas3600", "TextosFijos", "Tablas", "Filas", "Precios_Rangos", "TotalesVendedor", "TotalesPLU", "TotalesPLUParcial", "TotalesPLUTurnos", "Totales", "VentasDepto", "VentasPLU", "VentasOperador", "VentasVendedor", "VentasOperadorMP", "VentasVendedorMP", "Tickets", "TeclasDirectas", "TeclasVendedores", "Macros", "SecEquipos", "RelacionesCodebar"};
    /** Nombres de tablas pertenecientes al subgrupo de Publicidades */
    static String[] relacionadoPublicidades = {"Publicidades", "Horarios", "PublicidadEquipos", "Sonidos", "Imagenes", "TextosFijos"};
    /** Nombres de tablas pertenecientes al subgrupo de Ofertas, Empresas y Vendedores */
    static String[] relacionadoOfertasEmpresas = {"Ofertas del da", "Empresas", "Vendedores", "Operadores", "Proveedores" ,"Vendedores", "Empresas", "Monedas", "TotalesVendedor", "Proveedores", "Ofertas","Operadores", "Clientes"};
    /** Nombres de tablas pertenecientes al subgrupo de Parámetros, modelo de datos e imp. y exp. */
    static String[] relacionadoParmetros = {"ImportacionASCII", "Temporizador", "CamposASCII", "ImportacionesBD", "CamposBD", "Nodos", "Equipos", "Grupos", "ConfBarraFiscal", "ExportacionBD", "CamposExportacionBD", "ExportacionASCII", "CamposExportacion", "ConfBarraFiscalEntidades", "ModDatos", "Entidades" , "Parametros", "Sis_auditoria"};
    /** Nombres de tablas pertenecientes al subgrupo de Etiquetas */
    static String[] relacionadoEtiquetas = {"Etiquetas", "Objetos", "TextosFijos"};
    /** Nombres de tablas pertenecientes al subgrupo de Finanzas */
    static String[] relacionadoFinanzas = {"IVAs", "ImpuestosInternos", "Monedas"};

    /**
     * Constructor
     * @param cx Conexion a la base de datos
     */
    public ImportadorRespaldoDeDatos(ComConexion cx){
        ImportadorRespaldoDeDatos.cx = cx;
    }

    /**
     * Metodo de entrada de la clase para importar el backup de datos.
     * Requiere el modelo de datos, la conexcion a la base de datos y la lista de todas las tablas involucradas
     * con el fin de obtener por consola los registros de cada tabla procesada
     * @param f Padre del diálogo
     * @param cxParametro Coneccion a la base de datos
     * @param idxIdioma Idioma en el que se visualizará la ventana
     * @param tablas Lista de todas las tablas involucradas
     * @param campos Campos que posee la tabla
     * @param extensionSugerida Extension sugerida del archivo
     * @param ejecutaMetodoAlFinalizar Indica si se ejectuará un metodo después de la importacion
     * @param claseAejecutar Informacion del metodo a ejectuar por reflection
     * @param metodoAejecutar Informacion del metodo a ejectuar por reflection
     * @param consolaParametro Indica si se imprimen mas datos por consola
     * @param clavestabla Claves de las tablas antes de la importación
     * @return Indica si se inicia el proceso de importacion
     */
    public static boolean obtenerBackup(JFrame f, ComConexion cxParametro, int idxIdioma, String[] tablas, String[][][] campos, String extensionSugerida, boolean ejecutaMetodoAlFinalizar, String claseAejecutar, String metodoAejecutar, boolean consolaParametro, String[][] clavestabla){
        // All state is static and shared. A second call before a running import ends overwrites
        // the settings that the worker thread reads.
        frame = f;
        id = idxIdioma;
        tablasImpCheck = tablas;
        camposImpCheck = campos;
        consola = consolaParametro;
        cx = cxParametro;
        ejecutarMetodo = ejecutaMetodoAlFinalizar;
        clase = claseAejecutar;
        metodo = metodoAejecutar;
        clavestablasImp = clavestabla;
        conBorrado = true;
        
        // conBorrado must be set before the dialog opens, because run reads it later on the worker
        // thread.
        return instanciarImportador(f);
    }
    
    /**
     * Metodo de entrada de la clase para importar el backup de datos sin borrar los existentes.
     * Requiere el modelo de datos, la conexcion a la base de datos y la lista de todas las tablas involucradas
     * con el fin de obtener por consola los registros de cada tabla procesada
     * @param f Padre del diálogo
     * @param cxParametro Coneccion a la base de datos
     * @param idxIdioma Idioma en el que se visualizará la ventana
     * @param tablas Lista de todas las tablas involucradas
     * @param campos Campos que posee la tabla
     * @param extensionSugerida Extension sugerida del archivo
     * @param ejecutaMetodoAlFinalizar Indica si se ejectuará un metodo después de la importacion
     * @param claseAejecutar Informacion del metodo a ejectuar por reflection
     * @param metodoAejecutar Informacion del metodo a ejectuar por reflection
     * @param consolaParametro Indica si se imprimen mas datos por consola
     * @param clavestabla Claves de las tablas antes de la importación
     * @return Indica si se inicia el proceso de importacion
     */
    public static boolean obtenerBackupSinBorrado(JFrame f, ComConexion cxParametro, int idxIdioma, String[] tablas, String[][][] campos, String extensionSugerida, boolean ejecutaMetodoAlFinalizar, String claseAejecutar, String metodoAejecutar, boolean consolaParametro, String[][] clavestabla){
        frame = f;
        id = idxIdioma;
        tablasImpCheck = tablas;
        camposImpCheck = campos;
        consola = consolaParametro;
        cx = cxParametro;
        ejecutarMetodo = ejecutaMetodoAlFinalizar;
        clase = claseAejecutar;
        metodo = metodoAejecutar;
        clavestablasImp = clavestabla;
        conBorrado = false;
        
        return instanciarImportadorSinBorrado(f);
    }

    /**
     * Instancia GuiGenerica y su creación, link, ingreso y manipulación.
     * Se define las dimensiones del popup, sus componentes a utilizar y todo lo referente a 
     * la ventana que se mostrará para manipular los parámetros de la función de importación de 
     * datos personalizada
     * @param f Padre del popup
     * @return Indica si se inicia el proceso de importacion
     */
    private static boolean instanciarImportador(JFrame f) {
        int[][] obj = new int[4][0];
        obj[0]    = new int[1];
        obj[1]    = new int[1];
        int[] tamanosCampos = new int[12];
        tamanosCampos[0] = 1;
        tamanosCampos[1] = 12;
        tamanosCampos[2] = 12;
        tamanosCampos[3] = 12;
        tamanosCampos[4] = 12;
        tamanosCampos[5] = 12;
        tamanosCampos[6] = 12;
        tamanosCampos[7] = 1;
        tamanosCampos[8] = 12;
        tamanosCampos[9] = 1;
        tamanosCampos[10] = 14;
        obj[2] = tamanosCampos;
        obj[3]  = new int[1];
        String[][][] parObj = new String[4][][]; /** Variable para obtener parametros adicionales **/ 
        String[][] filas;
        filas = new String[11][];
        filas[0] = new String[]{"0","0","1","1",si,MENU[0][id],null,"BOLD",null};//Titulo
        filas[1] = new String[]{"0","1","2","1",si,MENU[1][id],"false",MENU[1][id]};//relacionado al PLU
        filas[2] = new String[]{"0","2","2","1",si,MENU[2][id],"false",MENU[2][id]};//relacionado a las Publicidades
        filas[3] = new String[]{"0","3","2","1",si,MENU[3][id],"false",MENU[3][id]};//relacionado a las Ofertas, Empresas...
        filas[4] = new String[]{"0","4","2","1",si,MENU[4][id],"false",MENU[4][id]};//relacionado a los parámetros del sistema...
        filas[5] = new String[]{"0","5","2","1",si,MENU[7][id],"false",MENU[7][id]};//relacionados a las etiquetas
        filas[6] = new String[]{"0","6","2","1",si,MENU[8][id],"false",MENU[8][id]};//relacionados a las finanzas
        filas[7] = new String[]{"0","7","1","1",si," ",null,"BOLD",null};//Separador
        filas[8] = new String[]{"0","8","2","1",si,MENU[5][id],"false",MENU[5][id]};//Seleccionar todo
        // Row "10" leaves a gap after the "select all" row at 8, so the file controls sit below
        // the group checkboxes.
        filas[9] = new String[]{"0","10","1","1",si,MENU[11][id]};//Texto Archivo
        // The class name and method name given here are resolved by name through reflection.
        // Renaming seleccionarArchivo breaks the file button.
        filas[10] = new String[]{"1","10","1","1",si,MENU[10][id],"120","25","Utilidades.ImportadorRespaldoDeDatos","seleccionarArchivo",MENU[10][id]};//Campo seleccion de archivo
	
        parObj[2] = filas;
        
        String[][][] acciones = new String[5][][];
        /** Parámetros para acción seleccionar Todo */
        String[][] accionesSeleccion = new String[8][];
        // Actions are resolved by name. Renaming seleccionarTodos or aceptarImportacion breaks
        // these buttons without any compile error.
        accionesSeleccion[6] = new String[] {"Utilidades.ImportadorRespaldoDeDatos","seleccionarTodos",""};
        acciones[2] = accionesSeleccion;
        /** Parámetros para acción Aceptar importación de archivo */
        String[][] accionesAceptar = new String[2][];
        accionesAceptar[0] = new String[] {"Utilidades.ImportadorRespaldoDeDatos","aceptarImportacion",""};
        acciones[4] = accionesAceptar;

        String[] opcGen = {OBTENER[0][id],String.valueOf(GuiGenerica.ACEPTAR_SALIR),"0","0","file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_EliminarTodo_"+id+".html"};
        new GuiGenerica(f, id, obj, null, parObj, null, acciones, opcGen);
        
        // iniciaConImport is read as soon as the GuiGenerica constructor returns. It is true only
        // if Accept was confirmed by then, and it is never reset between calls.
        return iniciaConImport;
    }
    
    /**
     * Método público utilizado por el evento del cambio del estado del checkbox "seleccionar todo".
     * @param gui Gui generica
     * @param entidad No utilizada
     * @param parametro No utilizado
     */
    public static void seleccionarTodos(GuiGenerica gui, int entidad, String parametro){
        boolean estado = gui.isSelected(2,6);
        gui.selectCheck(2,0,estado);
        gui.selectCheck(2,1,estado);
        gui.selectCheck(2,2,estado);
        gui.selectCheck(2,3,estado);
        gui.selectCheck(2,4,estado);
        gui.selectCheck(2,5,estado);
    }
    
    /**
     * Método público utilizado para el evento de seleccionar un archivo para su importación
     * @param gui Gui generica
     * @param parametro No utilizado
     */
    public static void seleccionarArchivo(GuiGenerica gui, String parametro){
        GuiInterfaces selArc = new GuiInterfaces();
        selArc.seleccionarArchivo(frame, 0, null);
        
        // A cancelled or empty selection leaves archivo null or empty, which the Accept handler
        // rejects. The value persists across dialogs because the field is static.
        archivo = selArc.obtenerArchivoSeleccionado();
    }
    
    /**
     * Método público disparado por el evento button Aceptar para importar los datos indicados desde el archivo
     * @param gui Gui generica
     * @param entidad No utilizado
     * @param parametro No utilizado
     */
    public static void aceptarImportacion(GuiGenerica gui, int entidad, String parametro){
        guiClose = gui;
        if(archivo != null && archivo.length() > 0){
            GuiInterfaces.hacerPregunta(frame,id,OBTENER[1][id] + OBTENER[2][id]);
            if(GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI){
                // The selection must be captured before the thread starts, because run reads
                // tablasImp and camposImp as soon as it begins.
                ImportadorRespaldoDeDatos.checkImport(gui);
                iniciaConImport = true;
                // Inicio de comando para generar un nuevo hilo de informacion
                Thread hiloProceso = new Thread(new ImportadorRespaldoDeDatos(cx));
                hiloProceso.start();
            }
        }
        else
            GuiMensajes.abrirMensajeValidacion(frame,id,VALIDAR[0][id],null);
    }
    

    /**
     * Método público disparado por el evento button Aceptar para importar los datos indicados desde el archivo.
     * No implica que los datos serán borrados
     * @param gui Gui generica
     * @param entidad No utilizado
     * @param parametro No utilizado
     */
    public static void aceptarImportacionSinBorrado(GuiGenerica gui, int entidad, String parametro){
        guiClose = gui;
        if(archivo != null && archivo.length() > 0){
            GuiInterfaces.hacerPregunta(frame,id,OBTENER[8][id] + OBTENER[9][id]);
            if(GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI){
                ImportadorRespaldoDeDatos.checkImport(gui);
                iniciaConImport = true;
                // Inicio de comando para generar un nuevo hilo de informacion
                Thread hiloProceso = new Thread(new ImportadorRespaldoDeDatos(cx));
                hiloProceso.start();
            }
        }
        else
            GuiMensajes.abrirMensajeValidacion(frame,id,VALIDAR[0][id],null);
    }
    
    /**
     * Instancia GuiGenerica y su creación, link, ingreso y manipulación.
     * Se define las dimensiones del popup, sus componentes a utilizar y todo lo referente a 
     * la ventana que se mostrará para manipular los parámetros de la función de importación de
     * datos personalizada
     * @param f Padre del popup
     * @return Indica si se inicia el proceso de importacion
     */
    private static boolean instanciarImportadorSinBorrado(JFrame f) {
        int[][] obj = new int[4][0];
        obj[0]    = new int[1];
        obj[1]    = new int[1];
        int[] tamanosCampos = new int[12];
        tamanosCampos[0] = 1;
        tamanosCampos[1] = 12;
        tamanosCampos[2] = 12;
        tamanosCampos[3] = 12;
        tamanosCampos[4] = 12;
        tamanosCampos[5] = 12;
        tamanosCampos[6] = 12;
        tamanosCampos[7] = 1;
        tamanosCampos[8] = 12;
        tamanosCampos[9] = 1;
        tamanosCampos[10] = 14;
        obj[2] = tamanosCampos;
        obj[3]  = new int[1];
        String[][][] parObj = new String[4][][]; /** Variable para obtener parametros adicionales **/ 
        String[][] filas;
        filas = new String[11][];
        filas[0] = new String[]{"0","0","1","1",si,MENU[0][id],null,"BOLD",null};//Titulo
        filas[1] = new String[]{"0","1","2","1",si,MENU[1][id],"false",MENU[1][id]};//relacionado al PLU
        filas[2] = new String[]{"0","2","2","1",si,MENU[2][id],"false",MENU[2][id]};//relacionado a las Publicidades
        filas[3] = new String[]{"0","3","2","1",si,MENU[3][id],"false",MENU[3][id]};//relacionado a las Ofertas, Empresas...
        filas[4] = new String[]{"0","4","2","1",si,MENU[4][id],"false",MENU[4][id]};//relacionado a los parámetros del sistema...
        filas[5] = new String[]{"0","5","2","1",si,MENU[7][id],"false",MENU[7][id]};//relacionados a las etiquetas
        filas[6] = new String[]{"0","6","2","1",si,MENU[8][id],"false",MENU[8][id]};//relacionados a las finanzas
        filas[7] = new String[]{"0","7","1","1",si," ",null,"BOLD",null};//Separador
        filas[8] = new String[]{"0","8","2","1",si,MENU[5][id],"false",MENU[5][id]};//Seleccionar todo
        filas[9] = new String[]{"0","10","1","1",si,MENU[11][id]};//Texto Archivo
        filas[10] = new String[]{"1","10","1","1",si,MENU[10][id],"120","25","Utilidades.ImportadorRespaldoDeDatos","seleccionarArchivo",MENU[10][id]};//Campo seleccion de archivo
	
        parObj[2] = filas;
        
        String[][][] acciones = new String[5][][];
        /** Parámetros para acción seleccionar Todo */
        String[][] accionesSeleccion = new String[8][];
        accionesSeleccion[6] = new String[] {"Utilidades.ImportadorRespaldoDeDatos","seleccionarTodos",""};
        acciones[2] = accionesSeleccion;
        /** Parámetros para acción Aceptar importación de archivo */
        String[][] accionesAceptar = new String[2][];
        // This is the only difference from instanciarImportador apart from the title: Accept calls
        // the variant that asks for confirmation without mentioning deletion.
        accionesAceptar[0] = new String[] {"Utilidades.ImportadorRespaldoDeDatos","aceptarImportacionSinBorrado",""};
        acciones[4] = accionesAceptar;

        String[] opcGen = {OBTENER[7][id],String.valueOf(GuiGenerica.ACEPTAR_SALIR),"0","0","file:///"+UtlGeneral.PATH_SISTEMA+"/Ayuda/Ayuda_EliminarTodo_"+id+".html"};
        new GuiGenerica(f, id, obj, null, parObj, null, acciones, opcGen);
        
        return iniciaConImport;
    }
    
    /**
     * Verifica los datos que se tienen que incluir o excluir del archivo de importacion
     * @param gui interfaz grafica 
     */
    private static void checkImport(GuiGenerica gui){
		
                //Seleccion de los checkbox asociados a los tipos de datos a importar
                
                boolean relacionadoPLUCheck = gui.isSelected(2, 0);
                boolean relacionadoPublicidadesCheck = gui.isSelected(2, 1);
                boolean relacionadoOfertasCheck = gui.isSelected(2, 2);
                boolean relacionadoParmetrosCheck = gui.isSelected(2, 3);
                boolean relacionadoEtiquetasCheck = gui.isSelected(2, 4);
                boolean relacionadoFinanzasCheck = gui.isSelected(2, 5);
                
                // Only 73 slots are reserved, and each kept table is stored at its own index in
                // tablasImpCheck. If tablasImpCheck has more than 73 entries and a selected table
                // lies past slot 72, this throws ArrayIndexOutOfBoundsException. Unselected slots
                // stay null.
                camposImp = new String[73][][];
                tablasImp = new String[73];
                
                boolean[] checks = {relacionadoPLUCheck, relacionadoPublicidadesCheck, relacionadoOfertasCheck, relacionadoParmetrosCheck, relacionadoEtiquetasCheck, relacionadoFinanzasCheck};
                String[][] relacionadoArrays = {relacionadoPLU, relacionadoPublicidades, relacionadoOfertasEmpresas, relacionadoParmetros, relacionadoEtiquetas, relacionadoFinanzas};
                
                // Groups are combined by union. A table is included if any checked group names it.
                // Checking no box leaves every slot null, so run deletes nothing and inserts
                // nothing.
                for (int k = 0; k < checks.length; k++) {
                    if (checks[k]) {
                        String[] relacionadoArray = relacionadoArrays[k];
                        for (int i = 0; i < tablasImpCheck.length; i++) {
                            for (int j = 0; j < relacionadoArray.length; j++) {
                                if (relacionadoArray[j].equals(tablasImpCheck[i])) {
                                    // Each table keeps its index from tablasImpCheck. The run loop
                                    // relies on this, because it reads camposImp and tablasImp
                                    // with the same index. A table listed in two groups, such as
                                    // TextosFijos or Monedas, is just written twice with the same
                                    // values.
                                    tablasImp[i] = tablasImpCheck[i];
                                    camposImp[i] = camposImpCheck[i];
                                    break;
                                }
                            }
                        }
                    }
                }
                
    }
    
    /**
     * Metodo abstracto heredado de la clase implementada Runnable
     * Metodo que se ejecuta cuando se inicia un hilo
     */
    public void run(){
        //Obtener cantidad de campos por tabla para ser utilizado al insertar y hacer update
        int []longCampos = new int[tablasImp.length+1];
        // The extra trailing slot is -1, so obtenerMaximo sees one more value. The entries for
        // skipped tables stay 0. With field counts 3 and 7, max is 7, and every
        // per-line buffer below is sized max+1 = 8.
        longCampos[tablasImp.length] = -1; //Indicador de fin de tabla
        
        for (int t = 0; t < tablasImp.length; t++) {
            if (camposImp[t] != null) {
                longCampos[t] = camposImp[t].length;
                //En caso de no ser una tabla parametro borro sus datos
                if ((!tablasImp[t].equalsIgnoreCase("PARAMETROS") && !tablasImp[t].equalsIgnoreCase("MODDATOS") && !tablasImp[t].equalsIgnoreCase("ENTIDADES"))) {
                    
                    // Rows are deleted table by table, before any line of the file is read, and only
                    // if the file can be opened. If it fails later while parsing, the tables stay empty.
                    if (conBorrado && new File(archivo).isFile() && new File(archivo).canRead()) {
                        //Eliminacion de los datos existentes en la base de datos
                        String borra = "DELETE FROM "+tablasImp[t];
                        cx.eliminarSql(borra);
                    }
                }
            }
        }
        
        //Nomenclador de campos importados en caso de existir el modelo de datos
        Map<String, String []> tablas = new HashMap<String, String []>();
        boolean usaModeloDeDatos = true;
        
        try{
            //Si existe el modelo de datos genero la relacion campos tablas
            BufferedReader lectorTablas = new BufferedReader(new FileReader(archivo+"Conf", java.nio.charset.StandardCharsets.ISO_8859_1));
            String linea = lectorTablas.readLine(); 
            int col;
            String tabla, campo;
            String camposTabla[];
            int max = UtlGeneral.obtenerMaximo(longCampos); // Determinar cantidad WHILE
            boolean esLaTabla;
            while(linea != null){
                // Capturar tabla y campo por cada linea
                if(linea.length() > 2 && !linea.substring(0,2).equalsIgnoreCase("//")){
                    col = 0;
                    tabla = "";
                    esLaTabla = true;
                    camposTabla = new String[max+1];
                    if(linea.length()>1){
                        int j = 0;
                        if(linea.charAt(col)=='"'){
                            col++;
                            campo = "";
                            // Parsing stops after max fields, so any extra names on the line are
                            // dropped. A line that does not start with a quote is still stored,
                            // under an empty table name with no fields.
                            while(col < linea.length() && j < max){
                                // A quote and the SEPARADOR character both end a token, so the
                                // pipes and the quotes around each token are not copied. The text
                                // between two adjacent delimiters becomes an empty token.
                                if(linea.charAt(col)=='"' || linea.charAt(col)=='|'){
                                    if(esLaTabla){
                                            tabla = campo;
                                            esLaTabla = false;
                                    }
                                    else{
                                        camposTabla[j] = campo;
                                        j++;
                                    }

                                    	campo = "";
                                }
                                else
                                        campo = campo + linea.charAt(col);
				col++;
                            }
                        }
                    }
                    // If the same table name appears again in the Conf file, the later line
                    // replaces the earlier mapping.
                    tablas.put(tabla, camposTabla);
                    camposTabla = null;
                }
                linea = lectorTablas.readLine();
            }
        }
        catch(Exception e){
            // Any error while reading the Conf file, including a missing file, turns off the data
            // model. Rows are then inserted with null field lists.
            usaModeloDeDatos = false;
        }

        GuiBarraProceso barraImportacion = new GuiBarraProceso(frame, id);
        Thread hilo = new Thread(barraImportacion);
        // The progress bar runs on its own thread, so it can repaint while this thread does the
        // database work.
        hilo.setPriority(Thread.MAX_PRIORITY);//Colocar Prioridad maxima al hilo
        hilo.start();//Iniciar Hilo de la barra de progreso
        double porcentajeAvance = 0;
        double porcentaje = 0; 
        //Obtencion de la lineas del archivo a importar
        int filas = ComArchivo.contarLineasArchivo(archivo,1,0);
        //Calcular el porcentaje de avance de la barra en funcion de las lineas del archivo
        porcentajeAvance = (double)(100)/filas;
        String tabla = "";
        String []camposImportar;
        String [][]archivoBackup = null;
        
        //Procedimiento de importación de datos
        try{
            BufferedReader lector = new BufferedReader(new FileReader(archivo, java.nio.charset.StandardCharsets.ISO_8859_1));
            String linea = lector.readLine();
            int col;
            String campo;
            String []camposTabla;
            String [][]camposModificar;
            String [][]clavesTabla;
            boolean esLaTabla;
            int error;
            int index;
            int idxMod;
            int cantidadClaves;
            int max = UtlGeneral.obtenerMaximo(longCampos); // Determinar cantidad WHILE
	    while(linea != null){
                tabla = "";
                esLaTabla = true;
				
                // camposModificar rows hold the old names, the new names and the values, in that order.
                // Row 3 is allocated but never filled here. All of these buffers are recreated for
                // each line so that values from the previous row do not carry over.
                camposModificar = new String[4][max+1];
                archivoBackup = new String[3][max+1];
                camposTabla = new String[max+1];
                camposImportar = new String[max+1];
                clavesTabla = null;

                //Obtener claves primarias
                cantidadClaves = 0;
                idxMod = 0;
                //Asigna a index de que tabla se estan leyendo los campos
                index = 0;
                
                if(linea.length() > 1){
                    col = 0;
                    int j = 0;
                    if(linea.charAt(col)=='"'){
                        col++;
                        campo = "";
                        // Values past max are dropped. A table that is not selected adds nothing
                        // to max, so a wider unselected row is cut short, but it is skipped below
                        // anyway.
                        while(col < linea.length() && j < max){
                            if(linea.charAt(col)=='"' || linea.charAt(col)=='|'){
                                if(esLaTabla){
                                    tabla = campo;
                                                
                                    //Obtener cantidad de claves primarias por tabla
                                    cantidadClaves = buscarClave(tabla);
                                    
                                    //Definir index por tabla
                                    index = buscarIndex(tabla);
                                    
                                    clavesTabla = new String[5][cantidadClaves+1];
                                    esLaTabla = false;
                                }
                                else{
                                    camposModificar[2][j] = campo;
                                    archivoBackup[1][j] = campo;
                                                
                                    //Capturar campos de las claves primarias
                                    if(j < cantidadClaves && camposImp[index] != null){
                                        clavesTabla[0][j] = camposImp[index][j][0];//Nombre campo Anterior
                                        clavesTabla[1][j] = camposImp[index][j][1];//Nombre campo Nuevo
                                                    
                                        //Ultimo campo no tine AND
                                        clavesTabla[2][j] = "";
                                        // Only the last key column gets an empty joiner. With 2
                                        // keys, the joiners are " AND " followed by "".
                                        if(cantidadClaves - j != 1)
                                            clavesTabla[2][j] = " AND ";
                                                    
                                        //Valor dela clave del campo obtenido por el archivo
                                        clavesTabla[3][j] = campo;
                                    }	
                                    j++;
                                }
                                campo = "";
                            }
                            else
                                campo = campo + linea.charAt(col);
                            col++;
                        }
                    }
                }
                                
                //Obtener tabla procesada
                while(tablasImp.length > idxMod){
                    if(tablasImp[idxMod] != null && tablasImp[idxMod].equals(tabla)){
                        try{
                            if(camposImp[idxMod] != null){
                                for(int i = 0; i < camposImp[idxMod].length; i++){
                                    if(usaModeloDeDatos)
                                        camposTabla[i] = camposImp[idxMod][i][0];
                                    camposModificar[0][i] = camposImp[idxMod][i][0];//Nombre del campo anterior
                                    camposModificar[1][i] = camposImp[idxMod][i][1];
                                    archivoBackup[0][i] = camposImp[idxMod][i][1];
                                }
                            }
                        }
                        catch(Exception e){
                            e.printStackTrace();
                        }
                        idxMod = tablasImp.length;
                    }
                    idxMod++;
                }
                
                    //Obtener campos modificados en base a la tabla en procesamiento
                if(usaModeloDeDatos)//Si existe el modelo de datos cargo los campos de la tabla
                    camposImportar = tablas.get(new String(tabla));
                else{//Se importa la tabla pero sin ajustes en sus campos (Solo algunas tablas en el caso de no existir el modelo de datos se procesaran)
                    camposTabla = null;//Para evitar problemas con los campos que no se deben procesar
                    camposImportar = null;
                }
                
                //Ejecutar instrucción de insert en la base de datos
                //Verificar si la tabla esta involucrada en el importe de datos
                if(Arrays.asList(tablasImp).contains(tabla)){
                    error = cx.insertar(tabla,camposTabla, camposImportar, archivoBackup,true);
                    //Actualizacion en la base de datos (Update)
                    if(error > 0){
                        // A result of 200 from insertar is treated as "row already exists", and
                        // the row is updated by its keys instead. Any other positive result is
                        // reported on the console and the row is skipped without stopping the
                        // import.
                        if(error != 200){
                            //Mostrar por consola
                            String mensaje = OBTENER[6][id] + tabla + " (  ";
                            for(int i = 0; i < archivoBackup[1].length; i ++)
                                mensaje = mensaje + archivoBackup[1][i] + "  ";
                            mensaje += ")";
                            UtlGeneral.escribirMensajeEnConsola(mensaje, 0, 0, true);
                        }
                        else{
                            error = cx.modificar(tabla, clavesTabla, camposModificar, true);
                            if(error > 0){
                                //Mostrar por consola
                                String mensaje = OBTENER[6][id] + tabla + " (  ";
                                for(int i = 0; i < archivoBackup[1].length; i ++)
                                    mensaje = mensaje + archivoBackup[1][i] + "  ";
                                mensaje += ")";
                                UtlGeneral.escribirMensajeEnConsola(mensaje, 0, 0, true);
                            }
                        }
                    }//Fin de actualizacion		
                }
                
                //Leer la siguiente linea y asigno porscentaje de avance de la barra
                linea = lector.readLine();
                porcentaje = porcentaje + porcentajeAvance;//Aumento el porcentaje por linea leida
                // The bar receives the truncated integer percentage. With uneven steps it may
                // finish just under 100.
                barraImportacion.valorizaBarra((int)porcentaje, "["+(int)porcentaje+" %] - "+OBTENER[5][id]);
                camposTabla = null;
                camposImportar = null;
            }// Fin del WHILE
            
            // The follow-up method must be declared on the named class and take a single String.
            // It is called through reflection with "" as its argument. Its failure is only printed
            // and does not mark the import as failed.
            if(ejecutarMetodo && metodo.length() > 0){
                try{
                    Object[] argumento = {""};
                    Class[]args = {String.class};

                    Method metodoAlFinalizar = Class.forName(clase).getDeclaredMethod(metodo, args);
                    // The receiver passed to invoke is ignored for a static method, so this call
                    // only works when the target method is static.
                    metodoAlFinalizar.invoke(String[].class,argumento);
                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
               
            barraImportacion.cerrar();
            lector.close();
            // The success message is shown even if some rows failed to import. Those rows are
            // reported only on the console.
            GuiMensajes.abrirMensajeInfo(frame,id,OBTENER[0][id],OBTENER[3][id],null);
            tablas = null;
            iniciaConImport = true;
            System.gc();
        }
        catch(Exception e){
            // Any exception in the main loop, including a missing backup file, stops the import at
            // that point. Rows already deleted or inserted stay as they are.
            barraImportacion.cerrar();
            GuiMensajes.abrirMensajeInfo(frame,id,OBTENER[0][id],OBTENER[4][id],null);
            if(CONSOLA) e.printStackTrace();
            iniciaConImport = false;
        }
        // The dialog is closed by whichever entry path stored guiClose. This runs on the worker
        // thread, not on the event thread.
        guiClose.dispose();//cerrar popup guigenerica
    }

    /**
     * Busca la cantidad de claves que tiene cada tabla para poder
     * hacer el where correcto en la importacion (insert, update)
     * @param tabla Nombre de la tabla
     * @return cantidad de claves
     */
    private int buscarClave(String tabla) {
        
        // clavestablasImp rows are read as [1] = table name and [3] = key count as text. Returns 0
        // when the table is not listed, so no key is captured and the update has no key columns. A
        // non-numeric count throws NumberFormatException.
        for(int t=0; t<clavestablasImp.length; t++){
            if(clavestablasImp[t] != null && clavestablasImp[t][1].equals(tabla))// tabla es igual a la de mi indexamiento
                return Integer.valueOf(clavestablasImp[t][3]);
        }
        
        return 0;
    }

    /**
     * Obtener la posicion de la tabla procesada en la lista de 
     * tablas
     * @param tabla Nombre de la tabla
     * @return posicion de la tabla en la lista de tablas
     */
    private int buscarIndex(String tabla) {
        
        // Returns 0 both for a match at slot 0 and for no match. Callers cannot tell the two cases
        // apart.
        for(int t=0; t<tablasImp.length; t++){
            if(tablasImp[t] != null && tablasImp[t].equals(tabla))// tabla es igual a la de indexamiento
                return t;
        }
        
        return 0;
    }
    
}
