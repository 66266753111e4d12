package Utilidades;

import Comunicaciones.ComConexion;

import Interfaces.GuiGenerica;
import Interfaces.GuiMensajes;

import java.lang.reflect.Method;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;

/**
 * Each instance is one scheduled row of the Temporizador table, run by its own Timer. The static
 * fields hold the frame, language and task list shared by every schedule loaded by
 * obtenerTemporizadores.
 */
public class UtlTemporizador extends TimerTask {
/**
 * <b>Clase:</b> UtlTemporizador <br>
 *
 * Permite la ejecucion de una accion cada vez que se cumpla una condicion
 */
    private String[] datosTemporizador;
    private Class claseExec;
    private Method metodoExec;
    /**
     * Timer propio de la tarea: cancelarlo termina tambien su hilo
     */
    private Timer timer;
    
    /**
     * Flag strings used in the field definitions of parametrosObj. Note that "yes" is "0" and "no"
     * is "1".
     */
    static String si = "0", no = "1";
    
    /**
     * Al finalizar la ejecucion del temporizador, si la accion a ejecutar es un mensaje, el mismo se mostrara sobre este frame
     */
    static JFrame frameMensaje;
    /**
     * Idioma a mostrar el mensaje (si es requerido)
     */
    static int idxIdioma;
    /**
     * Indice de acceso al arreglo de temporizadores
     */
    static int idxObjeto = 0;
    /**
     * Cantidad maxima de temporizadores simultaneos
     */
    static int MAX_CANT_TEMP = 100;
    /**
     * Arreglo en el que se almacenan los datos de ejecucion del/los temporizador/es
     */
    static UtlTemporizador[] temp;

    public UtlTemporizador(String[] datosTemp, Class clase, Method metodo){
       datosTemporizador = datosTemp;
       claseExec = clase;
       metodoExec = metodo;
   }

    @Override
    public void run() {
        // Column 4 chooses the action. A value of 0 shows the text of column 6 as an info message
        // on the shared frame; any other value invokes the configured method.
        if (Integer.parseInt(datosTemporizador[4]) == 0) {
            String[] titulo = {"Mensaje", "Message", "Mensagem"};
            GuiMensajes.abrirMensajeInfo(frameMensaje, idxIdioma, titulo[idxIdioma], "<HTML><b>" + datosTemporizador[6] + "</b></HTML>", "");
        } else {
            // The row is wrapped in an Object[] so that invoke passes the whole String[] as a
            // single argument rather than spreading it as varargs.
            Object[] argumento = {datosTemporizador};
            try {
                // Exceptions are caught and printed, so a failing action does not cancel this task
                // and later runs still happen.
                metodoExec.invoke(claseExec, argumento);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }

  public static final String[][] ALIAS_QUERY = {
    {""+(char)34+"Código"+(char)34+"",""+(char)34+"Code"+(char)34+"",""+(char)34+"Código"+(char)34+""},
    {""+(char)34+"Descripción"+(char)34+"",""+(char)34+"Description"+(char)34+"",""+(char)34+"Descrição"+(char)34+""}
  };


  public static final String[][][] TXT_TEMP = {
      {
        //TXT_DEF
           {"Listado de Temporizadores" ,"Scheduler list" ,"Listagem de Temporizadores"},
        //TXT_LABELS
           {"Código de Temporizador" ,"Scheduler code" ,"Código do Temporizador"},
           {"Descripción" ,"Scheduler description" ,"Descrição"},
           {"Periodicidad","Periodicity","Periodicidade"},
           {"","",""},
           {"Hora","Hour","Hora"},
           {"Acción","Action","Ação"},
           {"Opción Importador","Import option","Opção Importador"},
           {"Mensaje","Message","Mensagem"},
           {"Grupo","Group","Grupo"}
           }
  };


  public static final String[][][] TTT_TEMP = {
      {  //Tooltips
           {"Ingrese el código del temporizador", "Enter scheduler code", "Insira o código do temporizador"},
           {"Ingrese la descripción del temporizador","Enter scheduler description","Insira a descrição do temporizador"},
           {"Seleccione el día que se ejecutará la acción","Select the day when the action will be executed","Selecione o dia no qual será executada a ação"},
           {"Ingrese la cantidad de unidades de tiempo","Enter the time","Insira a quantidade de unidades de tempo"},
           {"Ingrese la hora en la que se ejecutará la acción con formato <hh:mm>","Enter the time when  action will executed with <hh:mm> format","Insira a hora que será executada a ação com formato"},
           {"Seleccione la acción a ejecutar", "Select the action to execute", "Selecione a ação a ser executada"},
           {"Seleccione el tipo de importación que efectuará de ser requerido", "Select the type of import that will be use if required", "Selecione o tipo de importação que será efetuada quando for requerida"},
           {"Ingrese el mensaje o aviso de ser requerido", "Enter message if required", "Insira a mensagem ou aviso quando for requerida"},
           {"Seleccione un grupo al cual afectará", "Select the group that will be afected", "Selecione um grupo que será afetado"}
      }
  };

  private static final String[][] COMBO_DIA = {
      {"Todos los días","Every day","Todos os dias"},
      {"Los domingos", "Sundays", "Aos domingos"},
      {"Los lunes", "Monday", "Às segundas"},
      {"Los martes", "Tuesday", "Às terças"},
      {"Los miércoles","Wednesday","Às quartas"},
      {"Los jueves", "Thursday", "Às quintas"},
      {"Los viernes", "Friday", "Às sextas"},
      {"Los sábados", "Saturdays", "Aos sábados"},
      {"Todos los días cada X horas", "Every day each X hours", "Todos os dias a cada X horas"},
      {"Todos los días cada X minutos", "Every day each X minutes", "Todos os dias a cada X minutos"},
      {"Nunca (Suspender)", "Never (suspend)", "Nunca (Suspender)"},
      {"Todos los días cada X segundos", "Every day each X seconds", "Todos os dias a cada X segundos"}
  };


  public static void instanciarABMTemporizador(JFrame f, String titulo, int id, String codigoTabla, String archivoAyuda, String[] clase, String[] metodo, String[] accion, String[][] opcImpAscii, String[][] opcGrupos) {
    // The column aliases are wrapped in double quotes (char 34) so that accented,
    // language-specific names are valid in the query.
    String cod = ALIAS_QUERY[0][id], dsc = ALIAS_QUERY[1][id];
    String query = "SELECT codTemp AS "+cod+", dscTemp AS "+dsc+" FROM Temporizador ORDER BY codTemp";
    int cant = UtlGeneral.obtenerMaximo(COMBO_DIA.length,accion.length);
    cant = UtlGeneral.obtenerMaximo(cant, opcGrupos.length);
    // Each related list is sized to the largest of the day, action and group counts. Slot 2 holds
    // the import options plus an extra "run all" entry placed at index length+1.
    Object[][][] objRelacionados = new Object[4][1][cant];
    //Cargo y/o creo los combos de rubros
    //COMBO_DIA
    for (int i = 0; i < COMBO_DIA.length; i++) {
        objRelacionados[0][0][i] = COMBO_DIA[i][id];
    }
    for (int i = 0; i < accion.length; i++) {
        objRelacionados[1][0][i] = accion[i];
    }
    for (int i = 0; i < opcImpAscii.length; i++) {
        objRelacionados[2][0][i] = opcImpAscii[i][id];
    }
    for (int i = 0; i < opcGrupos.length; i++) {
        objRelacionados[3][0][i] = opcGrupos[i][id];
    }
    if (id == 0){
        objRelacionados [2][0][opcImpAscii.length+1] = "EJECUTAR TODOS";
    }else{
        objRelacionados [2][0][opcImpAscii.length+1] = "RUN ALL";
    }

    int[][] tamaniosObj = {
      {0},
      {0},
      {1,3,1,2,1,7,3,1,2,1,7,1,7,1,7,1,6,0},
      {0}
    };

    int idx = 0;
    String[][][] parametrosObj = {
        null,
        null,
        {
         //Definicion de campos
         {"0","0","1","1",si,TXT_TEMP[0][1][id]},
         {"1","0","3","1",si,"",TTT_TEMP[0][0][id],"3","001","999"},
         {"0","1","1","1",si,TXT_TEMP[0][2][id]},
         {"1","1","3","1",si,"",TTT_TEMP[0][1][id],"30"},
         {"0","2","1","1",si,TXT_TEMP[0][3][id]},
         {"1","2","1","1",si,"",TTT_TEMP[0][2][id]},
         {"2","2","2","1",si,"0",TTT_TEMP[0][3][id],"2","00","99"},
         {"0","3","1","1",si,TXT_TEMP[0][5][id]},
         {"1","3","3","1",si,"",TTT_TEMP[0][4][id],"5"},
         {"0","4","1","1",si,TXT_TEMP[0][6][id]},
         {"1","4","3","1",si,"",TTT_TEMP[0][5][id]},
         {"0","5","1","1",si,TXT_TEMP[0][7][id]},
         {"1","5","3","1",si,"",TTT_TEMP[0][6][id]},
         {"0","6","1","1",si,TXT_TEMP[0][9][id]},
         {"1","6","3","1",si,"",TTT_TEMP[0][8][id]},
         {"0","10","1","1",si,TXT_TEMP[0][8][id]},
         {"0","11","4","1",si,"","4","73",TTT_TEMP[0][7][id],"Courier New","PLAIN","11"}
        },
        null
    };
    String[][][] acciones = {
        null,
        null,
        {
         {clase[idx],metodo[idx++],""},
         null, null, null, null, null, null, null
        },
        {
          {clase[idx],metodo[idx++],""},
          {clase[idx],metodo[idx++],""},
          {clase[idx],metodo[idx++],""},
          {clase[idx],metodo[idx++],""},
          {clase[idx],metodo[idx++],""},
          {clase[idx],metodo[idx++],""},
        },
        {
          {clase[idx],metodo[idx++],""},
          {clase[idx],metodo[idx++],""},
          {clase[idx],metodo[idx++],""},
          {clase[idx],metodo[idx++],query},
          null
        }
    };
    String cantClaves ="1";
    // The ABM button bar is passed as a string option to GuiGenerica together with the title, table code,
    // key count of 1 and help file.
    String[] opcGen = {titulo, String.valueOf(GuiGenerica.ABM),codigoTabla,cantClaves,archivoAyuda};
    new GuiGenerica(f, id,  tamaniosObj, parametrosObj, objRelacionados, acciones, opcGen, true);
  }

  /**
     * Carga desde la base de datos las tareas planificadas del temporizador
     * Cuando es un día especifico de la semana, si corrio hoy se considera automáticamente para la
     * próxima semana
     * <br>Se puede ejecutar múltiples veces, sin embargo, siempre considera el cambio de valores
     * @param clase objeto donde se ejecutara el metodo
     * @param metodo metodo a ejecutar segun el tiempo configurado previamente
     */
  public static void obtenerTemporizadores(JFrame frame, ComConexion cx, int idioma, Class clase, Method metodo){
      frameMensaje=frame;
      idxIdioma=idioma;
        long tiempo = 0, segundo=1000, minuto = 60000, hora = minuto * 60, dia = hora * 24,
                semana = dia * 7;

        idxObjeto = 0;
        // Tasks are stored contiguously from index 0, so cancelling the Timer of each task up to
        // the first null slot stops every schedule from the previous load, and its thread, before
        // the list is rebuilt.
        while( temp != null && idxObjeto < temp.length && temp[idxObjeto] != null){
            temp[idxObjeto].timer.cancel();
            idxObjeto++;
        }
        //Inicializo los indices para cargar datos y las propiedades que ciclaran las consultas
        idxObjeto = 0;
        // At most MAX_CANT_TEMP rows can be scheduled. A further row goes past the end of the
        // array, and the general catch ends the loading there.
        temp = new UtlTemporizador[MAX_CANT_TEMP];

        // Day index 10 is "Nunca (Suspender)" in COMBO_DIA, so suspended schedules are never
        // loaded.
        String query = "SELECT * FROM Temporizador WHERE idxDia <> 10";
        try {
            cx.ejecutarQuery(query);
            while(cx.rs.next()) {
                // This reads the first nine columns in table order. Index 0 is the code, 2 the day
                // index, 3 the hh:mm hour, 4 the action, 6 the message and 7 the interval count.
                String[] datosTemp = new String[9];
                for (int i = 0; i < datosTemp.length; i++) {
                    datosTemp[i] = cx.rs.getString(i+1);
                }

                //Obtengo el tiempo faltante
                int idxDia = Integer.parseInt(datosTemp[2]);
                tiempo = obtenerTiempoFaltante(idxDia,UtlGeneral.validarHora(datosTemp[3]));
                //Si el tiempo faltante es menor a cero, le sumo un dia (diarios y periodicos) o una semana completa
                if (tiempo < 0L) {
                    if (idxDia == 0 || idxDia == 8 || idxDia == 9 || dia == 11){
                        tiempo = dia + tiempo;
                    }else{
                        tiempo = semana + tiempo;
                    }
                } else if (tiempo == 0L) {
                    System.out.println("Agrega "+idxObjeto+" minuto(s) al inicio de ejecucion del temporizador "+datosTemp[1]);
                    // Schedules that are due right now are staggered by one minute per position.
                    // The first row still starts at once, the third after 2 minutes.
                    tiempo = idxObjeto * minuto;
                }

                // Day indices 1 to 7 repeat weekly and 0 repeats daily. For 8, 9 and 11, column 7
                // is a count of hours, minutes or seconds, so a count of 3 with index 9 repeats
                // every 180000 ms.
                long periodo = semana;
                if (idxDia == 0){
                  periodo = dia;
                }else if (idxDia == 8){
                  periodo = hora * Integer.parseInt(datosTemp[7]);
                }else if (idxDia == 9){
                  periodo = minuto * Integer.parseInt(datosTemp[7]);
                }else if (idxDia == 11){
                  periodo = segundo * Integer.parseInt(datosTemp[7]);
                }
                temp[idxObjeto] = new UtlTemporizador(datosTemp, clase, metodo);
                // Each schedule gets its own Timer and therefore its own thread, made once the task
                // has its slot.
                Timer timer = new Timer();
                temp[idxObjeto].timer = timer;
                timer.schedule(temp[idxObjeto++], tiempo, periodo);
            }
        } catch (SQLException ex) {
        }catch (Exception e) {
            e.printStackTrace();
        }
  }

  /**
   * Cancela la tarea planificada correspondiente
   * @param codTemp
   */
  public static void cancelarTemporizador(String codTemp){
      if(temp == null){return;}
      // The search stops at the first empty slot and cancels only the first task whose code
      // matches, with its Timer.
      for (int i = 0; i < temp.length && temp[i] != null; i++) {
          if(temp[i].datosTemporizador[0].equals(codTemp)){
              temp[i].timer.cancel();
              break;
          }
      }
  }

   /**
   * Obtiene el tiempo hasta la ejecucion en un día de la semana o en un temporizador periodico
    * @param dia indice del dia de ejecucion
    * @param hora hora de la ejecucion
    * @return Devuelve la cantidad de tiempo que falta para ejecutar la accion
    */
 public static long obtenerTiempoFaltante(int dia, String hora) {

    // Hourly, minutely and per-second schedules (8, 9, 11) are computed like daily ones.
    int diasFaltantes = 0,diaTemp = dia;
    if(dia == 8 || dia == 9 || dia == 11){
        diaTemp = 0;
    }
    Calendar hoy = Calendar.getInstance();
    // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, which matches the order of entries 1 to 7 in
    // COMBO_DIA.
    int diaHoy = hoy.get(hoy.DAY_OF_WEEK);

    if(diaTemp <= diaHoy){
        diasFaltantes = (7 + diaTemp - diaHoy) % 7;
    }else{
        diasFaltantes = diaTemp - diaHoy;
    }
    //Los temporizadores diarios y periodicos no suman dias
    if (dia == 0 || dia == 8 || dia == 9 || dia == 11) {
        diasFaltantes = 0;
    }
    Calendar horaBase = Calendar.getInstance();
    //Fijo la hora indicada en el dia actual
    horaBase.set(hoy.get(hoy.YEAR),hoy.get(hoy.MONTH), hoy.get(hoy.DAY_OF_MONTH)
            , Integer.parseInt(hora.substring(0,2)), Integer.parseInt(hora.substring(3,5)));
    long difHoras = horaBase.getTimeInMillis() - hoy.getTimeInMillis();

    //Controlo los negativos de temporizadores de horas y minutos; los de segundos arrancan de inmediato
    if ((difHoras < 0 && (dia == 8 || dia == 9)) || dia == 11) {
        difHoras = 0;
    }
    // obtengo la diferencia entre las dos fechas
    return (diasFaltantes*1000*60*60*24) + difHoras;
  }

}
