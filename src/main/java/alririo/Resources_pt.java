/*
 * Supplies Portuguese user-interface text as a ListResourceBundle, which ResourceBundle.getBundle
 * chooses for the pt locale from its _pt suffix. The contents table pairs each string key with its
 * text, and getContents returns it. The base class loads the pairs into a map on the first lookup
 * and answers later lookups from there.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Unlike the Norwegian and Polish tables, the button labels here carry no &accel; marker, so any
 * code that looks for that marker finds none in this language.
 */
public class Resources_pt extends ListResourceBundle {

	public static final String COPYRIGHT = "\n\n(C) Copyright Acme Soft 1997-1999.  All rights reserved.\n\n";

    /**
	  * Returns the contents of this ResourceBundle.
	  * @return an Object[][] array containing the key/value pairs for this ResourceBundle.
	  */
	 public Object[][] getContents() {
		// Returns the static table itself rather than a copy. The base class reads it once, so
		// changes made after that first lookup have no effect.
		return contents;
	 }
	 /**
	  * In each row the first element is the key and the second is its value; both must be
	  * non-null, or loading fails at the first lookup. If a key appears twice, the later row wins.
	  * Placeholders such as {1} and {2} are filled by the caller and must keep their numbers in
	  * the translation. Values that begin with two line breaks, such as INVALIDCHAR, return those
	  * breaks as part of the string. The final row maps an empty key to an empty value.
	  */
	 static final Object[][] contents
	 = {
    // UI banner text
		{"DRIVER_BANNER", "Acme TaskGuide - vers\u00E3o"},
		{"COPYRIGHT", " Copyright (C) 1996-1998 Acme Soft."},

		// Button labels
  		{"HELP","Aux\u00EDlio"},
		{"UNDO","Desfazer"},
		{"EXTRA", "Extra"},
		{"CANCEL","Cancelar"},
		{"FINISH","Terminar"},
		{"OK", "OK"},
		{"YES", "Sim"},
		{"NO", "N\u00E3o"},
		{"ADD","Incluir"},
		{"EDIT","Editar"},
		{"DELETE","Eliminar"},
		{"BACK" , "<  Voltar"},
		{"NEXT" , "Avan\u00E7ar  >"},

		// Error messages
		{"ALRIRIO_ERROR", "Erro do TaskGuide"},
		{"UNKNOWN_TAG", "Marca\u00E7\u00E3o desconhecida: <{1}>"},
		{"INVALIDDATA_TITLE", "Erro de Valor Inv\u00E1lido"},
		{"INVALIDDATA", "Voc\u00EA digitou um ou mais valores inv\u00E1lidos. \n\nD\u00EA um clique sobre o bot\u00E3o \"{1}\" para obter mais informa\u00E7\u00F5es."},
		{"PANEL_NOT_FOUND", "Painel n\u00E3o encontrado:"},
		{"DUPLICATEKEY", "J\u00E1 existe um item com o valor da tecla \"{1}\".\n\nCertifique-se de que os dados no(s) seguinte(s) campo(s) chave(s) s\u00E3o exclusivos:\n  {2}"},

		// Invalid character messages
		{"INVALIDCHAR", "\n\nVoc\u00EA digitou um caractere inv\u00E1lido (\"{1}\")."},
		{"TCPIP_GENERAL", "Um endere\u00E7o TCP/IP deve estar no formato \"x.x.x.x\", onde x s\u00E3o n\u00FAmeros de 0 a 255."},
		{"TCPIP_INCOMPLETE", "\n\nVoc\u00EA digitou um endere\u00E7o incompleto."},
		{"TCPIP_TWOPERIODS", "\n\nVoc\u00EA digitou dois pontos em uma linha."},
		{"TCPIP_PERIODASFIRST", "\n\nVoc\u00EA digitou um ponto como o primeiro caractere."},
		{"TCPIP_FOURPERIODS", "\n\nVoc\u00EA digitou mais de tr\u00EAs pontos."},
		{"SNA_GENERAL","Um nome SNA pode conter os caracteres \"A-Z\", \"0-9\", \"@\", \"#\" e \"$\".  O primeiro caractere n\u00E3o pode ser um n\u00FAmero e o nome deve ter 8 caracteres ou menos de comprimento."},
		{"SNA_NUMBERASFIRST", "\n\nVoc\u00EA digitou um n\u00FAmero como o primeiro caractere."},
		{"SNA_TOOLONG", "\n\nVoc\u00EA digitou um nome maior do que oito caracteres."},
		{"OUT_OF_RANGE", "\n\nO valor digitado est\u00E1 fora da faixa. O n\u00FAmero deve estar entre {1} e {2}."},
		{"INT_GENERAL", "Um n\u00FAmero inteiro pode conter os d\u00EDgitos \"0-9\"."},
		{"FLOAT_GENERAL", "Um n\u00FAmero de v\u00EDrgula flutuante pode conter os d\u00EDgitos \"0-9\" e os caracteres \".\", \"+\" e \"-\"."},
		{"HEX_GENERAL", "Um n\u00FAmero hexadecimal pode conter os caracteres \"0-9\" e \"A-F\"."},
		{"BINARY_GENERAL", "Um n\u00FAmero bin\u00E1rio pode conter os d\u00EDgitos \"0\" e \"1\"."},
		{"ALPHA_GENERAL", "Um valor alfab\u00E9tico pode conter os caracteres \"A-Z\"."},
		{"ALPHANUM_GENERAL", "Um valor alfanum\u00E9rico pode conter os caracteres \"A-Z\" e \"0-9\"."},
		{"PHONENUM_GENERAL", "Um n\u00FAmero de telefone pode conter os caracteres \"0123456789-.)(\"."},

		// Confirm cancel, file browse and old data strings
	 	{"CONFIRM_CANCEL","Tem certeza de que deseja cancelar?"},
	 	{"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
		{"HELP_TITLE", "Aux\u00EDlio para \"{1}\""},
		{"BULLET", "*"},
		{"BROWSE", "Navegar..."},
		{"CHOOSE_FILENAME", "Selecionar um nome de arquivo."},

		// EditList error strings
		{"ERROR_EDITLIST", "Erro: Campo inv\u00E1lido."},
		{"ERROR_EDITLIST_FIELD", "\"{1}\" n\u00E3o \u00E9 um campo v\u00E1lido em \"{2}\" editlist."},

		// default strings displayed if the driver doesnt find an initial panel
		{"DEFAULT_PANEL_TITLE", "T\u00EDtulo do Painel"},
		{"DEFAULT_PANEL_TEXT", "O arquivo script TaskGuide, {1}, n\u00E3o foi encontrado ou n\u00E3o p\u00F4de ser aberto."},

        {"TITLE_PANEL_DEFAULT_TEXT", "Erro: script TaskGuide n\u00E3o foi aberto."},
        {"NO_PANELS_FOUND", "O arquivo script TaskGuide, {1}, n\u00E3o continha nenhum painel."},
        {"TITLE_NO_PANELS_FOUND", "Erro: Nenhum painel encontrado."},

        // general strings
    	{"USAGE", "Utiliza\u00E7\u00E3o do Acme TaskGuide:"},
    	{"INVOKE", "[caminho]nome-do-arquivo [nome-do-painel]"},

		// Alphabet
		{"ALPHABET","ABCDEFGHIJKLMNOPQRSTUVWXYZ"},

		{"", ""}
	}; // end of contents
}   // end of class
