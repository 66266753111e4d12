package Interfaces;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JTextField;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/** Clase para filtrar los datos ingresados por teclado en un textfield de acuerdo a las restricciones que se crean necesarias */
public class GuiTextFieldFiltrado extends DocumentFilter {

    int longMax;
    int min, max;
    boolean ranged;
    boolean validaEntero = true;
    javax.swing.JTextField txtPadre;

    /**
     * Constructor que te limita el texto a la longitud maxima
     * @param limite
     */
    public GuiTextFieldFiltrado(javax.swing.JTextField txtPadre, int limite) {
        super();
        validaEntero = false;
        this.txtPadre = txtPadre;
        this.longMax = limite;
    }//constructor

    /**
     * Constructor que te limita el texto a la longitud maxima y solo ingresos numericos
     * si el parseInt tiene exito verifica que el valor sea mayor que el minimo y menor al maximo
     * @param limite la cant de caracteres que soporta el textField
     * @param min valor minimo que se permite ingresar. Verifica al perder el foco
     * @param max valor maximo que se permite ingresar. Valida al presionar una tecla
     */
    public GuiTextFieldFiltrado(javax.swing.JTextField txtPadre, int limite, int min, int max) {
        super();
        validaEntero = true;
        this.txtPadre = txtPadre;
        this.longMax = limite;
        ranged = true;
        this.min = min;
        this.max = max;
        // Final copies let the focus listener clamp to the range given at construction.
        final javax.swing.JTextField tf = txtPadre;
        final int mn = min, mx = max;
        tf.addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e) {
                try {
                    // On focus loss out-of-range numbers are clamped to min or max; empty or
                    // non-numeric text is left as is.
                    int val = Integer.parseInt(tf.getText());
                    if (val < mn) {
                        tf.setText(mn + "");
                    } else {
                        if (val > mx) {
                            tf.setText(mx + "");
                        }//if else
                    }//if else
                } catch (NumberFormatException e1) {
                } //no hay un numero en el textField
            }//focusLost(FocusEvent
        });

    }//constructor

    /**
     * inserta el texto pasando por replace y, si el resultado es un entero
     * fuera del rango, restaura el texto anterior
     * @param fb
     * @param offset
     * @param str
     * @param attr
     * @throws BadLocationException
     */
    @Override
    public void insertString(FilterBypass fb, int offset, String str, AttributeSet attr) throws BadLocationException {
        // The text is captured before replace so an out-of-range result can be rolled back.
        String viejoTexto = fb.getDocument().getText(0, fb.getDocument().getLength());
        // delegamos la insercion en replace
        replace(fb, offset, 0, str, attr);
        if (ranged) {
            String texto = fb.getDocument().getText(0, fb.getDocument().getLength());
            try {
                int nuevoValor = Integer.parseInt(texto);
                // Here both bounds are checked on every insert, so typing the first digit of a
                // number below min, e.g. "1" with min 10, is undone immediately.
                if (nuevoValor < min || nuevoValor > max) {
                    // remover texto
                    fb.getDocument().remove(0, texto.length());
                    // restaurar viejo texto
                    fb.insertString(0, viejoTexto, attr);
                }//if
            } catch (NumberFormatException nfe) {
                return;
            } //no hay un numero en el textField
        }//if
    }//insertString

    /**
     * Set de modo que impide que se ingrese desde teclado mas de
     * los caracteres permitidos por la variable de la clase
     * verifica que sea un valor entero el ingresado y sino invalida la operacion
     * limita el valor mayor al valor maximo del ingresado
     */
    @Override
    public void replace(FilterBypass fb, int offset, int length, String str, AttributeSet attrs) throws BadLocationException {
        String viejoTexto = fb.getDocument().getText(0, fb.getDocument().getLength());
        // impedir ingresar otros datos que no sean numericos
        if (validaEntero) {
            try {
                // The inserted fragment alone must parse as an int, so a leading minus sign or
                // pasted text with spaces is rejected; an empty replacement (setText("")) passes.
                if (str.length() > 0) Integer.parseInt(str);
            } catch (NumberFormatException nfe) {
                return;
            } //no es un numero
        }//if
        // Final length after replacing length characters, e.g. 3 current, 1 replaced, 2 inserted
        // gives 4; anything over longMax is dropped whole, not truncated.
        int newLength = fb.getDocument().getLength() - length + str.length();
        if (newLength <= longMax) {
            fb.replace(offset, length, str, attrs);
            if (ranged) {
                String texto = fb.getDocument().getText(0, fb.getDocument().getLength());
                if (validaEntero) {
                    try {
                        int nuevoValor = Integer.parseInt(texto);
                        // Only the upper bound is enforced while typing so partial numbers below
                        // min can still be entered; min is applied on focus loss.
                        if (nuevoValor > max) {
                            // remover texto
                            fb.getDocument().remove(0, texto.length());
                            // restaurar viejo texto
                            fb.insertString(0, viejoTexto, attrs);
                        }//if
                    } catch (NumberFormatException nfe) {
                        return;
                    } //no hay un numero en el textField
                }//if
            }//if
        }//if
    }//replace
}//GuiTextFieldFiltrado
