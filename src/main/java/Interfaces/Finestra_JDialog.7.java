package Interfaces;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import javax.swing.JDialog;

/**
 * Dialog that routes its button events to methods named in maps, looked up and called by
 * reflection. The buttons it enables or disables depend on tipoBotonera and on the agrega flag.
 */
public class Finestra_JDialog extends JDialog implements ActionListener, FocusListener, ItemListener, KeyListener, PropertyChangeListener {

    /**
     * Column index into BOT_GUI that selects which set of command names this dialog answers to. If
     * it is outside the array bounds, the lookup throws and only the outer catch in
     * actionPerformed reports it.
     */
    public int id = 0;

    public GuiBoton cmdCan;//boton
    public GuiBoton cmdSal;//boton
    public GuiBoton cmdAgr;//boton
    public GuiBoton cmdMod;//boton
    public GuiBoton cmdEli;//boton
    public GuiBoton cmdTod;//boton
    public GuiBoton cmdGua;//boton
    public GuiBoton cmdInicio;//boton
    public GuiBoton cmdAnterior;//boton
    public GuiBoton cmdPosterior;//boton
    public GuiBoton cmdFin;//boton
    public GuiBoton cmdCopiar;//boton
    /**
     * Selects which switch cases in actionPerformed react. A value not listed in a branch's switch
     * makes that command do nothing, since no switch has a default case.
     */
    private int tipoBotonera = 0;
    /**
     * Components keyed by name. The search at the end of actionPerformed matches a GuiBoton here
     * against the event source, by identity.
     */
    private HashMap<String, Object> objetos = new HashMap<String, Object>();
    /**
     * Per-key actions for objetos. Each entry is {class name, method name, extra argument}, and
     * the method must take (Finestra_JDialog, String, Object).
     */
    private HashMap<String, Object[]> acciones = new HashMap<String, Object[]>();
    /**
     * Actions keyed by BOT_GUI command name. Each entry is {class name, method name, extra
     * argument}, and the method must take (Finestra_JDialog, Object).
     */
    private HashMap<String, Object[]> accionesBotonera = new HashMap<String, Object[]>();
    /**
     * True from the BOT_GUI[18] command until a save, cancel, modify or delete branch clears it.
     * While it is false, the BOT_GUI[5] command does nothing for types 9 and 12.
     */
    public boolean agrega;

    // Handles the dialog's button events, dispatching each one by reflection to its configured method.
    @Override
    public void actionPerformed(ActionEvent ae) {
        try {

            // Every branch of this chain compares the action command, ignoring case, with a
            // BOT_GUI entry in column id. The first match wins, so the order of the branches
            // decides which action runs if two entries are equal. A null action command throws
            // here; the outer catch prints it, and the map search at the end is then skipped.
            if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[0][id])) {

                switch (tipoBotonera) {
                    case 1:

                        // Type 1 closes the dialog without calling any configured action.
                        setVisible(false);

                        dispose();

                        break;
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // A missing entry only prints a message to stderr. The reflective call
                        // that follows needs all three array slots.
                        if (accionesBotonera.get(BOT_GUI[0][id]) != null) {
                            try {
                                // The second array slot is passed unchanged as the Object
                                // parameter, so a null there reaches the target as null.
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[0][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                // getDeclaredMethod finds only methods declared directly in the
                                // named class, not inherited ones, and the parameter types must be
                                // exactly (Finestra_JDialog, Object). The method is invoked with
                                // this dialog as receiver. An instance method of an unrelated
                                // class therefore fails with IllegalArgumentException, which the
                                // last catch prints, while a static method ignores the receiver.
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[0][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[0][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                // The target method threw; ex.getMessage() is usually null here,
                                // and the real cause is held by ex.getCause().
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                // This catches ClassNotFoundException, NoSuchMethodException,
                                // IllegalArgumentException and ClassCastException from a badly
                                // formed entry. Each is printed, and the event ends without
                                // rethrowing.
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[0][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[1][id])) {

                switch (tipoBotonera) {
                    case 9:
                    case 12:
                        // The form handling runs before the configured action, so the action sees
                        // the state these two calls leave.
                        vaciarInterface();

                        presionarAgregar();

                        if (accionesBotonera.get(BOT_GUI[1][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[1][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[1][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[1][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[1][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[2][id])) {

                switch (tipoBotonera) {
                    case 9:
                    case 12:
                        // The flag is cleared before the action runs, and focus moves to the first
                        // text box only after it returns.
                        agrega = false;

                        if (accionesBotonera.get(BOT_GUI[2][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[2][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[2][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[2][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[2][id]);
                        }

                        setCajaTxtFoco(0);
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[3][id])) {

                switch (tipoBotonera) {
                    // For types 5 and 6 the action runs first and the clearing follows, so the
                    // action can still read what is on screen.
                    case 5:
                    case 6:
                        if (accionesBotonera.get(BOT_GUI[3][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[3][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[3][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[3][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[3][id]);
                        }

                        vaciarInterface();
                        break;
                    case 9:
                    case 12:
                        // For types 9 and 12 the flag is cleared before the action, then the
                        // interface is cleared and focus returns to the first box.
                        agrega = false;

                        if (accionesBotonera.get(BOT_GUI[3][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[3][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[3][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[3][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[3][id]);
                        }

                        vaciarInterface();

                        setCajaTxtFoco(0);
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[4][id])) {

                switch (tipoBotonera) {
                    case 9:
                    case 12:
                        if (accionesBotonera.get(BOT_GUI[4][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[4][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[4][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[4][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[4][id]);
                        }

                        // This is always true inside case 9/12. It re-enables modify and delete
                        // after the action, whatever the action did.
                        if (tipoBotonera == 9 || tipoBotonera == 12) {
                            cmdMod.setEnabled(true);
                            cmdEli.setEnabled(true);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[5][id])) {

                switch (tipoBotonera) {
                    case 6:
                    case 7:
                        if (accionesBotonera.get(BOT_GUI[5][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[5][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[5][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[5][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[5][id]);
                        }
                        break;
                    case 9:
                    case 12:
                        // For types 9 and 12 the save command does nothing unless add mode is
                        // active, which only the BOT_GUI[18] branch turns on.
                        if (agrega) {

                            // The buttons are restored before the action runs, so a failing action
                            // still leaves the dialog out of add mode.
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

                            // cmdCopiar is re-enabled only for type 12, though the BOT_GUI[18]
                            // branch disables it for every type.
                            if (tipoBotonera == 12) {
                                cmdCopiar.setEnabled(true);
                            }

                            agrega = false;

                            if (accionesBotonera.get(BOT_GUI[5][id]) != null) {
                                try {
                                    Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[5][id])[2]};
                                    Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                    Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[5][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[5][id])[1], argumentos);
                                    ejecuta.invoke(this, argumento);
                                } catch (InvocationTargetException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (IllegalAccessException ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                } catch (Exception ex) {
                                    System.out.println("ex: " + ex + ": " + ex.getMessage());
                                }
                            } else {
                                System.err.println("Metodo no implementado en boton " + BOT_GUI[5][id]);
                            }

                            // Focus moves only after the action has returned or its exception has
                            // been printed.
                            setCajaTxtFoco(0);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[6][id])) {

                switch (tipoBotonera) {
                    case 6:
                    case 7:
                        if (accionesBotonera.get(BOT_GUI[6][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[6][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[6][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[6][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[6][id]);
                        }
                        break;
                    case 9:
                    case 12:

                        // Cancelling for types 9 and 12 leaves modify and delete disabled, unlike
                        // save, which re-enables them.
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

                        if (tipoBotonera == 12) {
                            cmdCopiar.setEnabled(true);
                        }

                        agrega = false;

                        // The form is cleared before the action runs, so the action cannot read
                        // the values that were being edited.
                        vaciarInterface();

                        if (accionesBotonera.get(BOT_GUI[6][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[6][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[6][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[6][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[6][id]);
                        }

                        setCajaTxtFoco(0);
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[7][id])) {
                // Unlike the other branches, this one has no null check or message. A missing
                // entry or a failing call ends silently, and the map search below still runs.
                try {
                    Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[7][id])[2]};
                    Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                    Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[7][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[7][id])[1], argumentos);
                    ejecuta.invoke(this, argumento);
                } catch (Exception e) {

                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[8][id])) {

                // The dialog is hidden before the action and disposed after it, for every
                // tipoBotonera. The action runs while the window is hidden but not yet disposed.
                setVisible(false);

                // With no entry here, the dialog still hides and disposes, and nothing is printed.
                if (accionesBotonera.get(BOT_GUI[8][id]) != null) {
                    try {
                        Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[8][id])[2]};
                        Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                        Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[8][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[8][id])[1], argumentos);
                        ejecuta.invoke(this, argumento);
                    } catch (InvocationTargetException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (IllegalAccessException ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    } catch (Exception ex) {
                        System.out.println("ex: " + ex + ": " + ex.getMessage());
                    }
                }

                // This runs even if the action threw, because every exception from the call is
                // caught just above.
                dispose();
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[9][id])) {

                switch (tipoBotonera) {
                    case 7:
                        // Only type 7 reacts to this command.
                        if (accionesBotonera.get(BOT_GUI[9][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[9][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[9][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[9][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[9][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[10][id])) {

                switch (tipoBotonera) {
                    case 10:
                        // Commands BOT_GUI[10] and [11] act only for type 10.
                        if (accionesBotonera.get(BOT_GUI[10][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[10][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[10][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[10][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[10][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[11][id])) {

                switch (tipoBotonera) {
                    case 10:
                        if (accionesBotonera.get(BOT_GUI[11][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[11][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[11][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[11][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[11][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[12][id])) {

                switch (tipoBotonera) {
                    case 8:
                        // Only type 8 reacts to this command.
                        if (accionesBotonera.get(BOT_GUI[12][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[12][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[12][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[12][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[12][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[13][id])) {

                switch (tipoBotonera) {
                    case 11:
                        // Only type 11 reacts to this command.
                        if (accionesBotonera.get(BOT_GUI[13][id]) != null) {
                            try {
                                Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[13][id])[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                                Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[13][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[13][id])[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        } else {
                            System.err.println("Metodo no implementado en boton " + BOT_GUI[13][id]);
                        }
                        break;
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[14][id])) {
                // Commands 14 to 17 run for any tipoBotonera. For types 9 and 12 they then
                // re-enable modify and delete, even if the action failed.
                try {
                    if (accionesBotonera.get(BOT_GUI[14][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[14][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[14][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[14][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[14][id]);
                    }
                    // If cmdMod or cmdEli is null, the outer catch prints the generic message
                    // instead of a stack trace.
                    if (tipoBotonera == 9 || tipoBotonera == 12) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[15][id])) {
                try {
                    if (accionesBotonera.get(BOT_GUI[15][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[15][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[15][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[15][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[15][id]);
                    }
                    if (tipoBotonera == 9 || tipoBotonera == 12) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[17][id])) {
                try {
                    if (accionesBotonera.get(BOT_GUI[17][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[17][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[17][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[17][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[17][id]);
                    }
                    if (tipoBotonera == 9 || tipoBotonera == 12) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[16][id])) {
                try {
                    if (accionesBotonera.get(BOT_GUI[16][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[16][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[16][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[16][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[16][id]);
                    }
                    if (tipoBotonera == 9 || tipoBotonera == 12) {
                        cmdMod.setEnabled(true);
                        cmdEli.setEnabled(true);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            } else if (ae.getActionCommand().equalsIgnoreCase(BOT_GUI[18][id])) {
                // Entering add mode disables every button except save and cancel, for every type.
                // Every button field, including cmdCopiar, must therefore be non-null. If one is
                // null, the catch prints a message, agrega stays unchanged, and the buttons before
                // the null one are already switched.
                try {

                    cmdGua.setEnabled(true);
                    cmdCan.setEnabled(true);
                    cmdAgr.setEnabled(false);
                    cmdMod.setEnabled(false);
                    cmdEli.setEnabled(false);
                    cmdTod.setEnabled(false);
                    cmdSal.setEnabled(false);
                    cmdCopiar.setEnabled(false);
                    cmdInicio.setEnabled(false);
                    cmdAnterior.setEnabled(false);
                    cmdPosterior.setEnabled(false);
                    cmdFin.setEnabled(false);
                    // Add mode is set before the action runs, so the action sees agrega as true.
                    agrega = true;

                    if (accionesBotonera.get(BOT_GUI[18][id]) != null) {
                        try {
                            Object[] argumento = new Object[]{this, accionesBotonera.get(BOT_GUI[18][id])[2]};
                            Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, Object.class};
                            Method ejecuta = Class.forName((String) accionesBotonera.get(BOT_GUI[18][id])[0]).getDeclaredMethod((String) accionesBotonera.get(BOT_GUI[18][id])[1], argumentos);
                            ejecuta.invoke(this, argumento);
                        } catch (InvocationTargetException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (IllegalAccessException ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        } catch (Exception ex) {
                            System.out.println("ex: " + ex + ": " + ex.getMessage());
                        }
                    } else {
                        System.err.println("Metodo no implementado en boton " + BOT_GUI[18][id]);
                    }
                } catch (Exception e) {
                    System.out.println("Faltan definir metodos en botones");
                }
            }

            //BUSQUEDA POR EL HASHMAP
            if (objetos != null) {
                Iterator it = objetos.keySet().iterator();
                boolean sigue = true;
                // The search stops at the first key whose component is the event source. If one
                // button is stored under two keys, HashMap order decides which action runs.
                while (it.hasNext() && sigue) {
                    String clave = it.next().toString();
                    Object obj = objetos.get(clave);

                    if (obj instanceof GuiBoton) {
                        if (ae.getSource() == (GuiBoton) obj) {
                            sigue = false;
                            try {
                                // Unlike the BOT_GUI actions, the key is passed as a second
                                // argument, so one method can serve several buttons. A key without
                                // an entry in acciones throws NullPointerException, which the last
                                // catch prints.
                                Object[] argumento = new Object[]{this, clave, acciones.get(clave)[2]};
                                Class<?>[] argumentos = new Class<?>[]{Finestra_JDialog.class, String.class, Object.class};
                                // The method must be declared directly in the named class with
                                // parameters (Finestra_JDialog, String, Object).
                                Method ejecuta = Class.forName((String) acciones.get(clave)[0]).getDeclaredMethod((String) acciones.get(clave)[1], argumentos);
                                ejecuta.invoke(this, argumento);
                            } catch (InvocationTargetException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (IllegalAccessException ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            } catch (Exception ex) {
                                System.out.println("ex: " + ex + ": " + ex.getMessage());
                            }
                        }
                    }

                }
            }
        } catch (Exception e) {
            // This catches anything not handled above, such as an index outside BOT_GUI or a null
            // action command. Any handling done before the failure is not undone.
            e.printStackTrace();
        }
    }
}
