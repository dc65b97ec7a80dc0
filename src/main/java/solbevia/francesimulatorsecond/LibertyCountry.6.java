/*
 * Inflates the dialogafterwar layout and keeps references to its widgets, so later code can fill
 * them in without searching the view tree again. A single method inflates the layout into a
 * LinearLayout, then looks up one money TextView plus a TextView and a TableRow for each of
 * fifty-eight plants, mines, farms and product lines. The TextView and the TableRow for the same
 * kind are matched by resource id: the row id is the text id with "layout" appended. Every widget
 * field stays null until InitVtraty runs, and m_Context must be set before that call because the
 * inflater is taken from it.
 */
package solbevia.francesimulatorsecond;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * Package-private, so only classes in this package can create it; widget references are instance
 * state, so each instance binds its own inflated copy of the dialog.
 */
class LibertyCountry {

    /**
     * Supplies the LayoutInflater used by InitVtraty and must be non-null when that method runs,
     * since LayoutInflater.from reads a system service from it.
     */
    private Context m_Context;

    /**
     * Root of the inflated dialog; every findViewById below searches only inside this tree, so an
     * id that exists only in some other layout returns null here.
     */
    private LinearLayout m_LayoutVtraty;
    /**
     * The FieldCanBeLocal suppression stops the IDE from flagging fields that this class assigns
     * but never reads; the same suppression is repeated on the block of text fields below.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private TextView m_TV_Money;

    // учёт прочности заводов
    @SuppressWarnings("FieldCanBeLocal")
    private TextView
            m_TV_saltmining, //тексты размеров
            m_TV_nitrogenplant,
            m_TV_sodaplant,
            m_TV_plasticsplant,
            m_TV_phospplant,
            m_TV_SES,
            m_TV_VES,
            m_TV_TES,
            m_TV_instrplant,
            m_TV_toolplant,
            m_TV_carfactory,
            m_TV_busplant,
            m_TV_motoplant,
            m_TV_tractplant,
            m_TV_helicplant,
            m_TV_manganeseore,
            m_TV_bakery,
            m_TV_sugarplant,
            m_TV_cannery,
            m_TV_pastaplant,
            m_TV_dairy,
            m_TV_creamery,
            m_TV_farm,
            m_TV_brewery,
            m_TV_coalmine,
            m_TV_gaswell,
            m_TV_gasplatform,
            m_TV_oilrig,
            m_TV_oilplatform,
            m_TV_warefactory,
            m_TV_glassfactory,
            m_TV_porcplant,
            m_TV_porcfactory,
            m_TV_plantlinen,
            m_TV_cottonplant,
            m_TV_plantwoolen,
            m_TV_knitwear,
            m_TV_plantrugs,
            m_TV_glass,
            m_TV_prosthetic,
            m_TV_medicines,
            m_TV_vitamin,
            m_TV_equipment,
            m_TV_car,
            m_TV_pistols,
            m_TV_automata,
            m_TV_pzrk,
            m_TV_ptur,
            m_TV_armvehicles,
            m_TV_armored,
            m_TV_alumplant,
            m_TV_mideplant,
            m_TV_zincplant,
            m_TV_logging,
            m_TV_furnfactory,
            m_TV_celluplant,
            m_TV_cardplant,
            m_TV_papermill;

    // учёт  прочности заводов
    private TableRow //строки кнопок
            m_TR_saltmining,
            m_TR_nitrogenplant,
            m_TR_sodaplant,
            m_TR_plasticsplant,
            m_TR_phospplant,
            m_TR_SES,
            m_TR_VES,
            m_TR_TES,
            m_TR_instrplant,
            m_TR_toolplant,
            m_TR_carfactory,
            m_TR_busplant,
            m_TR_motoplant,
            m_TR_tractplant,
            m_TR_helicplant,
            m_TR_manganeseore,
            m_TR_bakery,
            m_TR_sugarplant,
            m_TR_cannery,
            m_TR_pastaplant,
            m_TR_dairy,
            m_TR_creamery,
            m_TR_farm,
            m_TR_brewery,
            m_TR_coalmine,
            m_TR_gaswell,
            m_TR_gasplatform,
            m_TR_oilrig,
            m_TR_oilplatform,
            m_TR_warefactory,
            m_TR_glassfactory,
            m_TR_porcplant,
            m_TR_porcfactory,
            m_TR_plantlinen,
            m_TR_cottonplant,
            m_TR_plantwoolen,
            m_TR_knitwear,
            m_TR_plantrugs,
            m_TR_glass,
            m_TR_prosthetic,
            m_TR_medicines,
            m_TR_vitamin,
            m_TR_equipment,
            m_TR_car,
            m_TR_pistols,
            m_TR_automata,
            m_TR_pzrk,
            m_TR_ptur,
            m_TR_armvehicles,
            m_TR_armored,
            m_TR_alumplant,
            m_TR_mideplant,
            m_TR_zincplant,
            m_TR_logging,
            m_TR_furnfactory,
            m_TR_celluplant,
            m_TR_cardplant,
            m_TR_papermill;

    /**
     * Inflates the dialog and binds all of its widgets in one pass. Calling it again builds a new,
     * separate view tree and points every field at it, and the earlier tree stays only with
     * whatever still holds it; InflateParams is suppressed because of the null root passed below.
     */
    @SuppressLint("InflateParams")
    private void InitVtraty() {
        // A null root with attachToRoot false returns the layout's own root view, unattached, and
        // the layout params written on that root in the XML are not applied. The cast requires
        // that root to be a LinearLayout, otherwise a ClassCastException is thrown here.
        m_LayoutVtraty = (LinearLayout)LayoutInflater.from(m_Context).inflate(R.layout.dialogafterwar, null, false);
        // The only widget bound by a numbered id rather than a descriptive one. The generic
        // findViewById takes its TextView type from the field, so a different view type under that
        // id fails with a ClassCastException at this assignment.
        m_TV_Money = m_LayoutVtraty.findViewById(R.id.textView367);

        //инициализация учёта прочности заводов

        //инициализация текстов размеров
        m_TV_saltmining = m_LayoutVtraty.findViewById(R.id.saltmining);
        // Each text field is looked up under the id equal to its own suffix, for example
        // nitrogenplant. The order follows the field declarations and the row lookups below, so a
        // kind that is missing from one list is easy to spot.
        m_TV_nitrogenplant = m_LayoutVtraty.findViewById(R.id.nitrogenplant);
        m_TV_sodaplant = m_LayoutVtraty.findViewById(R.id.sodaplant);
        m_TV_plasticsplant = m_LayoutVtraty.findViewById(R.id.plasticsplant);
        m_TV_phospplant = m_LayoutVtraty.findViewById(R.id.phospplant);
        // SES, VES and TES keep upper-case ids that match their fields exactly; resource ids are
        // case-sensitive, so changing the case in either the XML or here breaks the lookup.
        m_TV_SES = m_LayoutVtraty.findViewById(R.id.SES);
        m_TV_VES = m_LayoutVtraty.findViewById(R.id.VES);
        m_TV_TES = m_LayoutVtraty.findViewById(R.id.TES);
        m_TV_instrplant = m_LayoutVtraty.findViewById(R.id.instrplant);
        m_TV_toolplant = m_LayoutVtraty.findViewById(R.id.toolplant);
        m_TV_carfactory = m_LayoutVtraty.findViewById(R.id.carfactory);
        m_TV_busplant = m_LayoutVtraty.findViewById(R.id.busplant);
        m_TV_motoplant = m_LayoutVtraty.findViewById(R.id.motoplant);
        m_TV_tractplant = m_LayoutVtraty.findViewById(R.id.tractplant);
        m_TV_helicplant = m_LayoutVtraty.findViewById(R.id.helicplant);
        m_TV_manganeseore = m_LayoutVtraty.findViewById(R.id.manganeseore);
        m_TV_bakery = m_LayoutVtraty.findViewById(R.id.bakery);
        m_TV_sugarplant = m_LayoutVtraty.findViewById(R.id.sugarplant);
        m_TV_cannery = m_LayoutVtraty.findViewById(R.id.cannery);
        m_TV_pastaplant = m_LayoutVtraty.findViewById(R.id.pastaplant);
        m_TV_dairy = m_LayoutVtraty.findViewById(R.id.dairy);
        m_TV_creamery = m_LayoutVtraty.findViewById(R.id.creamery);
        m_TV_farm = m_LayoutVtraty.findViewById(R.id.farm);
        m_TV_brewery = m_LayoutVtraty.findViewById(R.id.brewery);
        m_TV_coalmine = m_LayoutVtraty.findViewById(R.id.coalmine);
        m_TV_gaswell = m_LayoutVtraty.findViewById(R.id.gaswell);
        m_TV_gasplatform = m_LayoutVtraty.findViewById(R.id.gasplatform);
        m_TV_oilrig = m_LayoutVtraty.findViewById(R.id.oilrig);
        m_TV_oilplatform = m_LayoutVtraty.findViewById(R.id.oilplatform);
        m_TV_warefactory = m_LayoutVtraty.findViewById(R.id.warefactory);
        m_TV_glassfactory = m_LayoutVtraty.findViewById(R.id.glassfactory);
        m_TV_porcplant = m_LayoutVtraty.findViewById(R.id.porcplant);
        m_TV_porcfactory = m_LayoutVtraty.findViewById(R.id.porcfactory);
        m_TV_plantlinen = m_LayoutVtraty.findViewById(R.id.plantlinen);
        m_TV_cottonplant = m_LayoutVtraty.findViewById(R.id.cottonplant);
        m_TV_plantwoolen = m_LayoutVtraty.findViewById(R.id.plantwoolen);
        m_TV_knitwear = m_LayoutVtraty.findViewById(R.id.knitwear);
        m_TV_plantrugs = m_LayoutVtraty.findViewById(R.id.plantrugs);
        m_TV_glass = m_LayoutVtraty.findViewById(R.id.glass);
        m_TV_prosthetic = m_LayoutVtraty.findViewById(R.id.prosthetic);
        m_TV_medicines = m_LayoutVtraty.findViewById(R.id.medicines);
        m_TV_vitamin = m_LayoutVtraty.findViewById(R.id.vitamin);
        m_TV_equipment = m_LayoutVtraty.findViewById(R.id.equipment);
        m_TV_car = m_LayoutVtraty.findViewById(R.id.car);
        m_TV_pistols = m_LayoutVtraty.findViewById(R.id.pistols);
        m_TV_automata = m_LayoutVtraty.findViewById(R.id.automata);
        m_TV_pzrk = m_LayoutVtraty.findViewById(R.id.pzrk);
        m_TV_ptur = m_LayoutVtraty.findViewById(R.id.ptur);
        m_TV_armvehicles = m_LayoutVtraty.findViewById(R.id.armvehicles);
        // If an id is present in the layout but on a view that is not a TextView, the inferred
        // cast fails at this point rather than when the text is later set.
        m_TV_armored = m_LayoutVtraty.findViewById(R.id.armored);
        m_TV_alumplant = m_LayoutVtraty.findViewById(R.id.alumplant);
        m_TV_mideplant = m_LayoutVtraty.findViewById(R.id.mideplant);
        m_TV_zincplant = m_LayoutVtraty.findViewById(R.id.zincplant);
        m_TV_logging = m_LayoutVtraty.findViewById(R.id.logging);
        m_TV_furnfactory = m_LayoutVtraty.findViewById(R.id.furnfactory);
        m_TV_celluplant = m_LayoutVtraty.findViewById(R.id.celluplant);
        m_TV_cardplant = m_LayoutVtraty.findViewById(R.id.cardplant);
        // Last text lookup. A new kind needs a field declaration, a line in this list and a
        // matching line in the row list; otherwise its field stays null and any later write to it
        // throws.
        m_TV_papermill = m_LayoutVtraty.findViewById(R.id.papermill);

        //инициализация строк кнопок
        m_TR_saltmining = m_LayoutVtraty.findViewById(R.id.saltmininglayout);
        // Row ids follow the pattern of text id plus "layout": saltmining pairs with
        // saltmininglayout, and SES with SESlayout. Keeping each pair aligned lets code address
        // one kind through both its text and its row.
        m_TR_nitrogenplant = m_LayoutVtraty.findViewById(R.id.nitrogenplantlayout);
        m_TR_sodaplant = m_LayoutVtraty.findViewById(R.id.sodaplantlayout);
        m_TR_plasticsplant = m_LayoutVtraty.findViewById(R.id.plasticsplantlayout);
        m_TR_phospplant = m_LayoutVtraty.findViewById(R.id.phospplantlayout);
        m_TR_SES = m_LayoutVtraty.findViewById(R.id.SESlayout);
        m_TR_VES = m_LayoutVtraty.findViewById(R.id.VESlayout);
        m_TR_TES = m_LayoutVtraty.findViewById(R.id.TESlayout);
        m_TR_instrplant = m_LayoutVtraty.findViewById(R.id.instrplantlayout);
        m_TR_toolplant = m_LayoutVtraty.findViewById(R.id.toolplantlayout);
        m_TR_carfactory = m_LayoutVtraty.findViewById(R.id.carfactorylayout);
        m_TR_busplant = m_LayoutVtraty.findViewById(R.id.busplantlayout);
        m_TR_motoplant = m_LayoutVtraty.findViewById(R.id.motoplantlayout);
        m_TR_tractplant = m_LayoutVtraty.findViewById(R.id.tractplantlayout);
        m_TR_helicplant = m_LayoutVtraty.findViewById(R.id.helicplantlayout);
        m_TR_manganeseore = m_LayoutVtraty.findViewById(R.id.manganeseorelayout);
        m_TR_bakery = m_LayoutVtraty.findViewById(R.id.bakerylayout);
        m_TR_sugarplant = m_LayoutVtraty.findViewById(R.id.sugarplantlayout);
        m_TR_cannery = m_LayoutVtraty.findViewById(R.id.cannerylayout);
        m_TR_pastaplant = m_LayoutVtraty.findViewById(R.id.pastaplantlayout);
        m_TR_dairy = m_LayoutVtraty.findViewById(R.id.dairylayout);
        m_TR_creamery = m_LayoutVtraty.findViewById(R.id.creamerylayout);
        m_TR_farm = m_LayoutVtraty.findViewById(R.id.farmlayout);
        m_TR_brewery = m_LayoutVtraty.findViewById(R.id.brewerylayout);
        m_TR_coalmine = m_LayoutVtraty.findViewById(R.id.coalminelayout);
        // gaswelllayout has three l's in a row because the suffix is appended to gaswell
        // unchanged; the field and the id must match that spelling.
        m_TR_gaswell = m_LayoutVtraty.findViewById(R.id.gaswelllayout);
        m_TR_gasplatform = m_LayoutVtraty.findViewById(R.id.gasplatformlayout);
        m_TR_oilrig = m_LayoutVtraty.findViewById(R.id.oilriglayout);
        m_TR_oilplatform = m_LayoutVtraty.findViewById(R.id.oilplatformlayout);
        m_TR_warefactory = m_LayoutVtraty.findViewById(R.id.warefactorylayout);
        m_TR_glassfactory = m_LayoutVtraty.findViewById(R.id.glassfactorylayout);
        m_TR_porcplant = m_LayoutVtraty.findViewById(R.id.porcplantlayout);
        m_TR_porcfactory = m_LayoutVtraty.findViewById(R.id.porcfactorylayout);
        m_TR_plantlinen = m_LayoutVtraty.findViewById(R.id.plantlinenlayout);
        m_TR_cottonplant = m_LayoutVtraty.findViewById(R.id.cottonplantlayout);
        m_TR_plantwoolen = m_LayoutVtraty.findViewById(R.id.plantwoolenlayout);
        m_TR_knitwear = m_LayoutVtraty.findViewById(R.id.knitwearlayout);
        m_TR_plantrugs = m_LayoutVtraty.findViewById(R.id.plantrugslayout);
        m_TR_glass = m_LayoutVtraty.findViewById(R.id.glasslayout);
        m_TR_prosthetic = m_LayoutVtraty.findViewById(R.id.prostheticlayout);
        m_TR_medicines = m_LayoutVtraty.findViewById(R.id.medicineslayout);
        m_TR_vitamin = m_LayoutVtraty.findViewById(R.id.vitaminlayout);
        m_TR_equipment = m_LayoutVtraty.findViewById(R.id.equipmentlayout);
        m_TR_car = m_LayoutVtraty.findViewById(R.id.carlayout);
        m_TR_pistols = m_LayoutVtraty.findViewById(R.id.pistolslayout);
        m_TR_automata = m_LayoutVtraty.findViewById(R.id.automatalayout);
        m_TR_pzrk = m_LayoutVtraty.findViewById(R.id.pzrklayout);
        m_TR_ptur = m_LayoutVtraty.findViewById(R.id.pturlayout);
        m_TR_armvehicles = m_LayoutVtraty.findViewById(R.id.armvehicleslayout);
        m_TR_armored = m_LayoutVtraty.findViewById(R.id.armoredlayout);
        m_TR_alumplant = m_LayoutVtraty.findViewById(R.id.alumplantlayout);
        m_TR_mideplant = m_LayoutVtraty.findViewById(R.id.mideplantlayout);
        m_TR_zincplant = m_LayoutVtraty.findViewById(R.id.zincplantlayout);
        // logginglayout follows the same plain suffix rule, and the inferred TableRow type means a
        // layout that wraps this row in another view class fails with a ClassCastException here.
        m_TR_logging = m_LayoutVtraty.findViewById(R.id.logginglayout);
        m_TR_furnfactory = m_LayoutVtraty.findViewById(R.id.furnfactorylayout);
        m_TR_celluplant = m_LayoutVtraty.findViewById(R.id.celluplantlayout);
        m_TR_cardplant = m_LayoutVtraty.findViewById(R.id.cardplantlayout);
        // Final binding. When the method returns, m_LayoutVtraty is fully built, but nothing here
        // shows it or attaches it to a window.
        m_TR_papermill = m_LayoutVtraty.findViewById(R.id.papermilllayout);
    }
}
