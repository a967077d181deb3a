/*
 * Supplies the French user-interface text as a ListResourceBundle: a static key/value table that
 * ResourceBundle obtains through getContents and serves by key. The keys and their order match the
 * Spanish and Finnish bundles, so one lookup key yields the text for whichever of these locales is
 * resolved.
 */
package alririo;

import java.util.ListResourceBundle;

/**
 * Because of the _fr suffix, ResourceBundle.getBundle uses this class for French locales under the
 * base name alririo.Resources. A lookup for a key not listed here continues in the parent bundle
 * for that base name, if one exists.
 */
public class Resources_fr extends ListResourceBundle
{
    public static final String COPYRIGHT = "\n\n(C) Copyright Acme Software Ltd. 1997-1999.  All rights reserved.\n\n";

    /**
     * Rows are key/text pairs that are matched by exact key. Values embed an &accel; marker inside
     * labels such as UNDO and BROWSE, and placeholders {1} and {2} that the reading code replaces.
     * Octal escapes like \351 stand for characters from 0 to 255. Messages that begin with two
     * newlines start with a blank line, so they show as a separate paragraph after other text. The
     * final row maps the empty key to an empty value.
     */
    static final Object[][] contents={
            {"DRIVER_BANNER","Acme TaskGuide - version"},
            {"COPYRIGHT"," Copyright (C) 1996-1999 Acme Software Ltd"},
	    {"HELP", "Ai&accel;de"},
	    {"UNDO", "D\351&accel;faire"},
	    {"EXTRA","Extra"},
	    {"CANCEL", "&accel;Annulation"},
	    {"FINISH", "&accel;Terminer"},
	    {"OK", "OK"},
	    {"YES", "Oui"},
	    {"NO", "Non"},
	    {"ADD", "A&accel;jout"},
	    {"EDIT", "&accel;Edition"},
	    {"DELETE", "Supp&accel;ression"},
	    {"BACK", "<  &accel;Pr\351c\351dent"},
	    {"NEXT", "&accel;Suivant  >"},
	    {"ALRIRIO_ERROR","Erreur propre \340 TaskGuide"},
	    {"UNKNOWN_TAG", "Code inconnu : <{1}>"},
	    {"INVALIDDATA_TITLE", "Erreur : valeur incorrecte !"},
	    {"INVALIDDATA", "Vous avez entr\351 une ou plusieurs valeurs incorrectes. \n\nCliquez sur \"{1}\" pour obtenir plus d'informations."},
	    {"PANEL_NOT_FOUND", "panneau introuvable :"},
	    {"DUPLICATEKEY", "Un \351l\351ment est d\351j\340 associ\351 \340 la valeur de la cl\351 \"{1}\".\n\nV\351rifiez que les donn\351es figurant dans les zones associ\351es aux cl\351s ci-dessous sont uniques :\n  {2}"},
	    {"INVALIDCHAR", "\n\nVous avez entr\351 un caract\350re incorrect (\"{1}\")."},
	    {"TCPIP_GENERAL", "Une adresse TCP/IP doit \352tre au format \"x.x.x.x\", o\371 x correspond \340 des valeurs comprises entre 0 et 255."},
	    {"TCPIP_INCOMPLETE", "\n\nVous avez entr\351 une adresse incompl\350te."},
	    {"TCPIP_TWOPERIODS", "\n\nVous avez entr\351 deux points sur une ligne."},
	    {"TCPIP_PERIODASFIRST", "\n\nLe premier caract\350re entr\351 est un point."},
	    {"TCPIP_FOURPERIODS", "\n\nVous avez entr\351 plus de trois points."},
	    {"SNA_GENERAL", "Un nom SNA peut comporter les caract\350res suivants \"A-Z\", \"0-9\", \"@\", \"#\", et \"$\".  Le premier caract\350re ne peut pas \352tre un chiffre et le nom ne peut pas comporter plus de 8 caract\350res."},
	    {"SNA_NUMBERASFIRST", "\n\nLe premier caract\350re entr\351 est un chiffre."},
	    {"SNA_TOOLONG", "\n\nVous avez entr\351 un nom comportant plus de huit caract\350res."},
	    {"OUT_OF_RANGE", "\n\nLa valeur entr\351e est hors limites. Elle doit \352tre comprise entre {1} et {2}."},
	    {"INT_GENERAL", "Un nombre entier peut contenir les chiffres \"0-9\"."},
	    {"FLOAT_GENERAL", "Un nombre en virgule flottante peut contenir les chiffres \"0-9\" et les caract\350res \".\", \"+\", et \"-\"."},
	    {"HEX_GENERAL", "Un nombre hexad\351cimal peut contenir les caract\350res \"0-9\" et \"A-F\"."},
	    {"BINARY_GENERAL", "Un nombre binaire peut contenir les chiffres \"0\" et \"1\"."},
	    {"ALPHA_GENERAL", "Une valeur alphab\351tique peut contenir les caract\350res \"A-Z\"."},
	    {"ALPHANUM_GENERAL", "Une valeur alphanum\351rique peut contenir les caract\350res \"A-Z\" et \"0-9\"."},
	    {"PHONENUM_GENERAL", "Un num\351ro de t\351l\351phone peut contenir les caract\350res \"0123456789-.)(\"."},
	    {"CONFIRM_CANCEL", "Etes-vous s\373r de vouloir Annuler ?"},
            {"OLD_DATA_EXISTS", "You have incomplete data that you entered earlier.  Do you want to use that data now?  (If you select No, you'll have to enter all your data again.)"},
	    {"HELP_TITLE", "Aide sur \"{1}\""},
	    {"BULLET", "*"},
	    {"BROWSE", "Par&accel;courir..."},
	    {"CHOOSE_FILENAME", "Choisissez un nom de fichier."},
	    {"ERROR_EDITLIST", "Erreur : zone incorrecte."},
	    {"ERROR_EDITLIST_FIELD", "\"{1}\" n'est pas une zone valide dans editlist \"{2}\"."},
	    {"DEFAULT_PANEL_TITLE","Titre du panneau"},
	    {"DEFAULT_PANEL_TEXT", "Impossible de trouver ou d'ouvrir le fichier script de TaskGuide, {1}."},
	    {"TITLE_PANEL_DEFAULT_TEXT", "Erreur : le script de TaskGuide n'est pas ouvert."},
	    {"NO_PANELS_FOUND", "Le fichier script de TaskGuide, {1}, ne contient pas de panneau."},
	    {"TITLE_NO_PANELS_FOUND", "Erreur : panneaux introuvables."},
	    {"USAGE","Utilisation de TaskGuide d'Acme :"},
	    {"INVOKE","[chemin]nom_de_fichier [nom_de_panneau]"},
	    {"ALPHABET", "ABCDEFGHIJKLMNOPQRSTUVWXYZ"},
	    {"",""}
  };

  /**
   * ListResourceBundle calls this when it first builds its lookup table and copies the pairs into
   * it. The array is not read again for that bundle afterwards.
   */
  public Object[][] getContents()
  {
    // Gives back the shared static array itself, so all instances of this class use one set of
    // rows.
    return(contents);
  }
}
