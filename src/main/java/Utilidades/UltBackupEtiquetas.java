/*
 * Restores three label tables (TextosFijos, Etiquetas and Objetos) from a delimited backup file.
 * The caller's thread picks the file and asks for confirmation, then stores the choices in static
 * fields and starts a worker thread that runs run(). The worker empties the tables, reads a
 * companion file with the suffix "Conf" that maps table names to column lists, and then inserts
 * each backup line for those tables. As it goes it moves a progress bar, may call a configured
 * completion method, and reports success or failure. Nearly all state is static, so the worker
 * reads what the starter wrote and two restores running at once would share it.
 */
package Utilidades;

import Comunicaciones.ComArchivo;
import Comunicaciones.ComConexion;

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

public class UltBackupEtiquetas
        implements Runnable {
    /**
     * Field delimiter inside a line; a double quote also ends a field.
     */
    static final char SEPARADOR = '|';

    static JFrame frame;
    ComConexion cx;
    static int id = 0;
    static boolean CONSOLA = true;
    static String[] tablasImp;
    /**
     * Indexed as [table][field][0 or 1]: element 0 is taken as the column name and element 1 goes
     * into row 0 of the insert payload.
     */
    static String[][][] camposImp;
    static String archivo;
    static String nombre = "";
    static String linea = "";

    /**
     * Cleared when the Conf file cannot be read or parsed; inserts then go without column lists.
     */
    private static boolean usaModeloDeDatos = true;
    private static Map<String, String[]> tablas;
    /**
     * Field count per configured table plus a trailing -1. UtlGeneral.obtenerMaximo on this array
     * gives max, which sizes every parse buffer.
     */
    private static int[] longCampos;
    private static GuiBarraProceso barraImportacion;

    /**
     * Percent added per processed line; porcentaje holds the running total.
     */
    private static double porcentajeAvance;
    private static double porcentaje;

    /**
     * Rows are message kinds and columns are language indexes chosen by idxIdioma: 0 title, 1
     * warning, 2 question, 3 success, 4 failure, 5 progress label, 6 prefix for a failed insert.
     */
    static String[][] OBTENER = {
            {
                    "Obtener respaldo de Etiquetas",
                    "Get Tags",
                    "Obter backup de Tag"},
            {
                    "Esta acción borrará todos las etiquetas actuales. ",
                    "This action will erase all actual Tags. ",
                    "Esta ação apagará todos os dados atuais. "},
            {
                    "¿Está seguro que desea cargar el archivo seleccionado?",
                    "Are you sure you want to load selected file?",
                    "Tem certeza que deseja carregar o arquivo selecionado?"},
            {
                    "Respaldo de datos cargado con éxito!",
                    "Backup loaded successfully",
                    "Backup de dados carregado com êxito!"},
            {
                    "Error!\nNo se pudo cargar el respaldo de datos",
                    "Error!\nBackup cannot be loaded",
                    "Erro!\nNão é possível carregar o backup de dados"},
            {
                    "Importando datos...",
                    "Importing data...",
                    "Importando dados..."},
            {
                    "Error! No se pudo importar un registro de la tabla ",
                    "Error! One of the registers cannot be imported ",
                    "Erro! Não é possível importar um registro da tabela"}
    };

    private static boolean ejecutarMetodo = false;
    private static String clase = "";
    private static String metodo = "";

    public UltBackupEtiquetas(ComConexion cx) {
        this.cx = cx;
    }

    public static void obtenerBackupEtiquetas(JFrame f,
                                              ComConexion cx,
                                              int idxIdioma,
                                              String[] tablas,
                                              String[][][] campos,
                                              String extensionSugerida,
                                              boolean ejecutaMetodoAlFinalizar,
                                              String claseAejecutar,
                                              String metodoAejecutar,
                                              boolean consola) {

        // These three are stored before the dialogs, so they change even when the user cancels.
        ejecutarMetodo = ejecutaMetodoAlFinalizar;
        clase = claseAejecutar;
        metodo = metodoAejecutar;

        GuiInterfaces selArc = new GuiInterfaces();
        selArc.seleccionarArchivo(f, idxIdioma, null);
        String nombreArchivo = selArc.obtenerArchivoSeleccionado();

        // An empty name means no file was chosen, and nothing happens.
        if (nombreArchivo.length() > 0) {

            GuiInterfaces.hacerPregunta(
                    f,
                    idxIdioma,
                    (String.valueOf(OBTENER[1][idxIdioma]))
                            + (String.valueOf(OBTENER[2][idxIdioma])));

            if (GuiInterfaces.obtenerRespuesta() == GuiInterfaces.RESPUESTA_SI) {

                // The worker reads these statics, so they must be set before the thread starts;
                // only the connection travels in the instance.
                frame = f;
                id = idxIdioma;
                tablasImp = tablas;
                camposImp = campos;
                archivo = nombreArchivo;
                CONSOLA = consola;

                Thread hiloProceso = new Thread(new UltBackupEtiquetas(cx));
                hiloProceso.start();

            }
        }
    }


    public void run() {

        // The three tables are emptied before any data is read, and only if the file can be
        // opened; a read that fails later leaves them empty.
        String borraTextosFijos = "DELETE FROM TextosFijos";
        String borraEtiquetas = "DELETE FROM Etiquetas";
        String borraObjetos = "DELETE FROM Objetos";

        if (new File(archivo).isFile() && new File(archivo).canRead()) {
            // Objetos is cleared first, then Etiquetas, then TextosFijos.
            cx.eliminarSql(borraObjetos);
            cx.eliminarSql(borraEtiquetas);
            cx.eliminarSql(borraTextosFijos);
        }

        tablas = new HashMap<String, String[]>();
        porcentajeAvance = 0;
        porcentaje = 0;
        // Must run before both parsers, since their buffer size max is derived from longCampos.
        setLongCampos();

        // Fills tablas and usaModeloDeDatos, which obtenerDatos reads; the order of these two
        // calls matters.
        crearTablaDesdeConfig();
        obtenerDatos();

    }

    @SuppressWarnings("unused")
    private static void crearTablaDesdeConfig() {
        usaModeloDeDatos = true;
        try {
            // The Conf file sits next to the backup file, with "Conf" added to the same path, and
            // is read as ISO-8859-1.
            BufferedReader lectorTablas = new BufferedReader(new FileReader(archivo + "Conf", java.nio.charset.StandardCharsets.ISO_8859_1));
            String linea = lectorTablas.readLine();
            int col = 0,
                    j = 0,
                    max = UtlGeneral.obtenerMaximo(longCampos);

            while (linea != null) {
                // Lines of two characters or fewer and lines starting with // are skipped.
                if (linea.length() > 2
                        && !(linea.substring(0, 2).equalsIgnoreCase("//"))) {
                    String campo,
                            tabla = "";
                    boolean esLaTabla = true;
                    String[] camposTabla = new String[max + 1];
                    if (linea.length() > 1) {
                        col = 0;
                        j = 0;
                        // A line must start with a quote. The first token is the table name and
                        // later tokens fill camposTabla up to max entries. Example:
                        // "Etiquetas|id|texto" gives the table Etiquetas with columns id and
                        // texto. Text after the last delimiter is dropped.
                        if (linea.charAt(0) == '"') {
                            col++;
                            campo = "";
                            while (col < linea.length() && j < max) {
                                if (linea.charAt(col) == '\"' || linea.charAt(col) == SEPARADOR) {

                                    if (esLaTabla) {
                                        tabla = campo;
                                        esLaTabla = false;
                                    } else {
                                        camposTabla[j] = campo;
                                        j++;
                                    }
                                    campo = "";
                                } else
                                    campo += linea.charAt(col);
                                col++;
                            }
                        }
                    }
                    // Only the three restored tables are kept, and a later line for the same table
                    // replaces the earlier one.
                    if (tabla.equals("TextosFijos") || tabla.equals("Etiquetas")
                            || tabla.equals("Objetos"))
                        tablas.put(tabla, camposTabla);
                    camposTabla = null;
                }
                linea = lectorTablas.readLine();
            }
        } catch (Exception e1) {
            usaModeloDeDatos = false;
        }
        return;
    }

    private void obtenerDatos() {
        // The progress bar runs on its own thread at top priority while this thread reads the
        // file.
        barraImportacion = new GuiBarraProceso(frame, id);
        Thread hilo = new Thread(barraImportacion);
        hilo.setPriority(Thread.MAX_PRIORITY);
        hilo.start();

        int filas = ComArchivo.contarLineasArchivo(archivo, 1, 0);
        // Example: a count of 200 gives 0.5 per line, so after three lines the bar shows 1 %.
        porcentajeAvance = 100.0 / filas;
        String tabla = "";
        String[][] archivoBackup = null;
        String[] camposTabla;
        String[] camposImportar;

        try {
            BufferedReader lector = new BufferedReader(new FileReader(archivo, java.nio.charset.StandardCharsets.ISO_8859_1));
            linea = lector.readLine();
            int col = 0, j = 0, max = UtlGeneral.obtenerMaximo(longCampos);

            while (linea != null) {

                tabla = "";
                boolean esLaTabla = true;
                // Row 1 receives the values parsed from this line and row 0 the element-1 entries
                // of camposImp for the matching table.
                archivoBackup = new String[3][max + 1];
                camposTabla = new String[max + 1];
                camposImportar = new String[max + 1];

                if (linea.length() > 1) {
                    col = 0;
                    j = 0;
                    if (linea.charAt(0) == '"') {
                        col++;
                        String campo = "";
                        while (col < linea.length() && j < max) {
                            if (linea.charAt(col) == '\"' || linea.charAt(col) == SEPARADOR) {

                                if (esLaTabla) {
                                    tabla = campo;
                                    esLaTabla = false;
                                } else {
                                    archivoBackup[1][j] = campo;
                                    j++;
                                }
                                campo = "";
                            } else
                                campo += linea.charAt(col);
                            col++;
                        }
                    }
                }
                for (int idxMod = 0;
                     idxMod < tablasImp.length; idxMod++) {
                    if (tablasImp[idxMod].equals(tabla)) {

                        try {
                            if (camposImp[idxMod] != null) {
                                for (int i = 0;
                                     i < camposImp[idxMod].length; i++) {
                                    if (usaModeloDeDatos) {
                                        camposTabla[i] = camposImp[idxMod][i][0];
                                    }
                                    archivoBackup[0][i] = camposImp[idxMod][i][1];
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Pushing the index to the end stops the search, so the first matching
                        // table in tablasImp wins.
                        idxMod = tablasImp.length;
                    }
                }

                if (usaModeloDeDatos) {
                    // Column list from the Conf file; a table missing there gives null.
                    camposImportar = tablas.get(new String(tabla));
                } else {
                    camposTabla = null;
                    camposImportar = null;
                }

                // Lines for any other table still advance the progress bar but are not inserted.
                if (tabla.equals("TextosFijos") || tabla.equals("Etiquetas")
                        || tabla.equals("Objetos")) {
                    int error = cx.insertar(tabla, camposTabla, camposImportar,
                            archivoBackup, true);

                    if (error > 0) {
                        // Lists the values parsed from the line; empty buffer slots print as null.
                        String mensaje = OBTENER[6][id] + tabla + " (  ";
                        for (int i = 0;
                             i < archivoBackup[1].length; i++) {
                            mensaje += archivoBackup[1][i] + "  ";
                        }
                        mensaje += ")";
                        UtlGeneral.escribirMensajeEnConsola(mensaje, 0, 0, true);
                    }

                }
                linea = lector.readLine();
                porcentaje += porcentajeAvance;
                barraImportacion.valorizaBarra((int) porcentaje,
                        "[" + ((int) porcentaje) + " %] - "
                                + OBTENER[5][id]);

                camposTabla = null;
                camposImportar = null;
            }
            // The completion method runs before the success message appears.
            if (ejecutarMetodo && metodo.length() > 0) {
                ejecutarMetodo();
            }
            /* FIN DE LECTURA DE ARCHIVO
             *
             * */
            lector.close();
            mostrarMensajeResultadoBackup();
            tablas = null;
            System.gc();
        } catch (Exception e) {
            barraImportacion.cerrar();
            GuiMensajes.abrirMensajeInfo(frame, id,
                    OBTENER[0][id], OBTENER[4][id], null);
            if (CONSOLA)
                e.printStackTrace();
        }
    }

    /**
     * Looks up a one-String method declared on clase and calls it with an empty string. The
     * receiver passed is String[].class, which Method.invoke ignores only for a static method, so
     * the named method must be static. Errors are printed and not passed on, so the success
     * message still follows.
     */
    private static void ejecutarMetodo() {
        try {
            Object[] argumento = new Object[1];
            Class[] args = new Class[1];
            argumento[0] = new String("");
            args[0] = String.class;

            // Invoke the configured completion method by reflection
            Method metodoAlFinalizar = Class.forName(clase).getDeclaredMethod(metodo, args);
            metodoAlFinalizar.invoke(String[].class, argumento);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void mostrarMensajeResultadoBackup() {
        barraImportacion.cerrar();
        GuiMensajes
                .abrirMensajeInfo(frame, id, OBTENER[0][id], OBTENER[3][id], null);
    }

    private static void setLongCampos() {

        // Example: three tables with 4, 6 and null field sets give {4, 6, 0, -1}.
        longCampos = new int[tablasImp.length + 1];
        longCampos[tablasImp.length] = -1;

        for (int t = 0;
             t < tablasImp.length; t++) {
            if (camposImp[t] != null)
                longCampos[t] = camposImp[t].length;
        }
    }

}
