/*
 * Wraps a RandomAccessFile for appending text lines and bundles static file helpers: copying files
 * and directory trees, creating, deleting, moving and checking files, counting and reading text
 * lines, reading raw bytes, launching files, detecting the OS, and filling a JasperReports
 * template into a PDF. The two line readers share one path: a path starting with "ftp" is first
 * downloaded over URLConnection to a fixed local file, and that local copy is then read. Most
 * helpers catch their own exceptions, print a message and return a default instead of throwing.
 */
package Comunicaciones;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperExportManager;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.util.JRLoader;

import org.apache.commons.io.FileUtils;
import org.mozilla.universalchardet.UniversalDetector;

public class ComArchivo extends RandomAccessFile {
    public static final String SEPARADOR = File.separator;
    public int fila=0;
    /**
     * Opens the file with RandomAccessFile's mode string, such as "r" or "rw"; a missing file in
     * read mode throws FileNotFoundException.
     */
    public ComArchivo(String nombre, String permisos) throws FileNotFoundException{
        super(nombre, permisos);
    }

    public void cerrarArchivo() throws IOException{
        this.close();
    }
    /**
     * Copies byte for byte through a 1024-byte buffer; the target is created or truncated by
     * FileOutputStream.
     */
    public static void copiarArchivo(File srFile, File dtFile) throws FileNotFoundException, IOException {
        InputStream in = new FileInputStream(srFile);
        OutputStream out = new FileOutputStream(dtFile);

        byte[] buf = new byte[1024];
        int len;
        while ((len = in.read(buf)) > 0) {
            out.write(buf, 0, len);
        }
        in.close();
        out.close();
    }

   /**
    * Recurses through the tree: each directory is created with mkdir (one level only, so the
    * parent of dstPath must exist) and each plain file is handed to copiarArchivo.
    */
   public static void copyDirectory(File srcPath, File dstPath) throws IOException{

       if (srcPath.isDirectory()){
           if (!dstPath.exists()){
               dstPath.mkdir();
           }

           String files[] = srcPath.list();
           for(int i = 0; i < files.length; i++){
               copyDirectory(new File(srcPath, files[i]), new File(dstPath, files[i]));
           }
       }else{
           copiarArchivo(srcPath,dstPath);
       }
   }

    public void escribirLinea(String registro) throws IOException{
        // Seeking to the current length makes every call append after existing content, whatever
        // the file pointer was. writeBytes keeps only the low eight bits of each char, and each
        // record is ended with CRLF.
        this.seek(this.length());
        this.writeBytes(registro+"\r\n");
    }
    //Devuelve la cantidad de lineas del archivo (hasta hastaFila si no es 0), o -1 si no se pudo leer
    public static int contarLineasArchivo(String path,int desdeFila,int hastaFila){
       int fila=0;
       try{
           if(path.length()>3 && path.substring(0, 3).equalsIgnoreCase("ftp")){
               URL url = new URL(path);
               URLConnection urlc = url.openConnection();
               BufferedInputStream in = new BufferedInputStream(urlc.getInputStream());
               // The downloaded copy is always written to this one local path, so the later read
               // opens the copy and not the URL.
               path="C:\\descarga.temp";
               System.out.println("contarLineasArchivo(): Bajando archivo desde FTP a " +path);
               FileOutputStream out = new FileOutputStream(path);
               int i = 0;
               byte[] bytesIn = new byte[1024];
               while ((i = in.read(bytesIn)) >= 0) {
                 out.write(bytesIn, 0, i);
               }
               out.close();
               in.close();
           }
           FileReader fr = new FileReader(path);
           BufferedReader lector = new BufferedReader(fr);
           String texto=lector.readLine();
           // The first line is read before the loop, so fila counts only lines that were actually
           // read.
           while((texto != null) && ((hastaFila>fila)||hastaFila==0)){
               fila++;
               texto=lector.readLine();
           }
           lector.close();
           fr.close();
       }catch(Exception e){System.out.println("Error: "+e); fila=-1;}
       return fila;
    }

    public static boolean crearArchivo(String pathCompleto){
        // Deleting first means createNewFile returns true for a fresh, empty file; false means it
        // could not be created.
        ComArchivo.eliminarArchivo(pathCompleto);
        boolean genero=false;
        File arc=new File(pathCompleto);
        try{genero=arc.createNewFile();}
        catch(Exception e){System.out.println("No se pudo generar el archivo " + pathCompleto);}
        return genero;
    }

    public static void ejecutarArchivo(String pathCompleto){
        Runtime rt=Runtime.getRuntime();
        try{
            // Waits for the process to end, so the caller blocks until the program finishes.
            Process p = rt.exec(pathCompleto);
            p.waitFor();
        }
        catch(Exception ex){System.out.println("No se pudo ejecutar el archivo "+pathCompleto);}
    }
    public static void ejecutarArchivoMultiOS(String pathCompleto,boolean esModal){
        // If no OS test matches, the command stays empty and exec throws, which is caught and
        // reported below.
        String[] cmd=new String[0];
            if (ComArchivo.isLinux()) {
                cmd = new String[]{"xdg-open", pathCompleto};
            } else if (ComArchivo.isMac()) {
                cmd = new String[]{"open", pathCompleto};
            } else if (ComArchivo.isWindows()) {
                if (ComArchivo.isWindows9X()) {
                    cmd = new String[]{"command.com", "/C", pathCompleto};
                } else {
                    // The doubled quotes wrap the path so cmd keeps a path containing spaces
                    // together.
                    cmd = new String[]{"cmd", "/c", "\"\"" + pathCompleto + "\"\""};
                }
            }


        Runtime rt=Runtime.getRuntime();
        try{
            Process p = rt.exec(cmd);
            // Only the modal case waits for the launched process; otherwise this returns at once.
            if (esModal) p.waitFor();
        }
        catch(Exception ex){System.out.println("No se pudo ejecutar el archivo "+pathCompleto);}
    }


    public static boolean eliminarArchivo(String pathCompleto){
        boolean elimino=false;
        try {File arc=new File(pathCompleto);
        elimino=arc.delete();
        }
        catch (Exception ee) {System.out.println("No se pudo eliminar el archivo " + pathCompleto);}
        return elimino;
    }

    public static boolean existeArchivo(String pathCompleto){
        boolean existe=false;
        try {File arc=new File(pathCompleto);
        existe=arc.exists();
        }
        catch (Exception ee) {System.out.println("No se pudo comprobar si existe el archivo " + pathCompleto);}
        return existe;
    }
//Leo un archivo en donde analizo el tipo de codificación. Luego vuelvo a leer el archivo
//para mostrar el contenido.
    public static String leerArchivo(String pathCompleto, int desdeFila, int hastaFila){
        StringBuffer txt=new StringBuffer();
        String encoding;
        String texto;
        int fila=1;
        try{
            if(pathCompleto.length()>3 && pathCompleto.substring(0, 3).equalsIgnoreCase("ftp")){
                URL url = new URL(pathCompleto);
                URLConnection urlc = url.openConnection();
                BufferedInputStream in = new BufferedInputStream(urlc.getInputStream());
                pathCompleto="C:\\descarga.temp";
                System.out.println("leerArchivo(): Bajando archivo desde FTP a " +pathCompleto);
                FileOutputStream out = new FileOutputStream(pathCompleto);
                int i = 0;
                byte[] bytesIn = new byte[1024];
                while ((i = in.read(bytesIn)) >= 0) {
                  out.write(bytesIn, 0, i);
                }
                out.close();
                in.close();
            }
            //Detectamos la codificacion del archivo
            FileInputStream fis = new FileInputStream(pathCompleto);
            UniversalDetector detector = new UniversalDetector(null);

            byte[] buf = new byte[1024];
            int nread;
            // The detector sees 1024-byte chunks until it is sure or the file ends; dataEnd then
            // makes it settle on its best guess.
            while ((nread = fis.read(buf)) > 0 && !detector.isDone()) {
                detector.handleData(buf, 0, nread);
            }
            detector.dataEnd();

            encoding= detector.getDetectedCharset();
            // When no charset is detected, UTF-8 is used for the second pass.
            if (encoding == null) {encoding = "UTF-8";}
            detector.reset();
            fis.close();

            //leemos el archivo luego de analizar
            BufferedReader lector=new BufferedReader(new InputStreamReader(new FileInputStream(pathCompleto), encoding));
            
            while (((texto = lector.readLine())!=null) && ((hastaFila>=fila)||hastaFila==0)){
                if(desdeFila<=fila){ txt.append(texto+"\n");}
                fila++;
            }
            lector.close();
        }
        catch(Exception e){System.out.println("Error: "+e);}
        return txt.toString();
    }

    //Devuelve la codificacion detectada, o vacio si el detector no termino
    private static String getEncoding(UniversalDetector detector){
         if (detector.isDone()) {
           return detector.getDetectedCharset();
         }else{
           return "";
         }
    }
    //Pasa el contenido del archivo al detector de codificacion
    private static void handleData(FileInputStream fis,UniversalDetector detector) throws IOException{
         byte[] buf = new byte[4096];
         int nread;
         while ((nread = fis.read(buf)) > 0 && !detector.isDone()) {
             detector.handleData(buf, 0, nread);
         }
         detector.dataEnd();
    }

    public static byte[] leerArchivo(String pathCompleto, int cantidadBytes){
        // The returned array always has cantidadBytes entries; positions not filled by the single
        // read, or after an IOException, stay zero.
        byte[] buffer=new byte[cantidadBytes];
        try{
            FileInputStream arcIn=new FileInputStream(pathCompleto);
            arcIn.read(buffer,0,cantidadBytes);
            arcIn.close();
        }
        catch(IOException e){ System.out.println("Error: "+e);}
        return buffer;
    }

    /**
     * Loads the compiled report, fills it with the given parameters using the cn field of cx, and
     * writes the PDF; any failure prints its message and is rethrown to the caller.
     */
    public static void obtenerPdfdesdeJasper(String pathJasperReport, String pathPdfSalida, Map<String,String> parametros, ComConexion cx) throws JRException, IOException{

        try {
            JasperReport jasperReport = (JasperReport)JRLoader
                .loadObject(pathJasperReport);

            JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport,
            parametros, cx.cn);

            JasperExportManager.exportReportToPdfFile(jasperPrint, pathPdfSalida);
        }catch (Exception e) {System.out.print(e.getMessage()); throw e;}
    }

    public static void moverArchivo(String pathInicial, String pathFinal) throws IOException{
        File archivoInicial = new File(pathInicial);
        File archivoFinal = new File(pathFinal);
        FileUtils.moveFile(archivoInicial, archivoFinal);

    }

    public static int obtenerTamañoEnBytes(String pathArchivo){
        // File.length is 0 for a missing file; the long is narrowed to int.
        return (int) new File(pathArchivo).length();
    }

    public static boolean isWindows() {
            String os = System.getProperty("os.name").toLowerCase();
            // Matches any OS name containing "windows" or "nt" after lowercasing.
            return (os.indexOf("windows") != -1) || (os.indexOf("nt") != -1);
    }

    public static boolean isMac() {
    	String os = System.getProperty("os.name").toLowerCase();
    	return os.indexOf("mac") != -1;
    }

    public static boolean isLinux() {
    	String os = System.getProperty("os.name").toLowerCase();
    	return os.indexOf("linux") != -1;
    }

    public static boolean isWindows9X() {
    	String os = System.getProperty("os.name").toLowerCase();
    	// Needs an exact match on the lowercased name, unlike the substring tests above.
    	return os.equals("windows 95") || os.equals("windows 98");
    }
}
