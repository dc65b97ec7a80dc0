/*
 * Builds a per-country summary screen: it appends a formatted daily income to an existing money
 * label, then for each kind of facility either writes that facility's count into its row's text
 * view or collapses the row. The counts, the income amount and all the views live in fields that
 * the shown code only reads, so they must already be filled and bound to inflated views before
 * SetData runs. One boolean records whether any row stayed visible, and only when none did is a
 * placeholder view, looked up by id in a separate layout, made visible.
 */
package solbevia.francesimulatorsecond;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;
import java.text.DecimalFormat;

class LibertyCountry {
    /**
     * Count for the first facility checked in SetData; a value above zero shows it in
     * m_TV_saltmining, while zero or a negative value collapses m_TR_saltmining. Because this
     * check comes first, it is also the one that starts the visibility flag at true or false.
     */
    private int m_AMOUNT_saltmining;
    /**
     * Count tested second in SetData; like every count after the first, a positive value can only
     * turn the flag to true, and a zero or negative value leaves the flag as the earlier checks
     * set it.
     */
    private int m_AMOUNT_nitrogenplant;
    /**
     * Used only to reach the app resources for the per-day suffix string appended to the money
     * label.
     */
    private Context m_Context;
    /**
     * Layout searched by id for the placeholder view; it is used only when every facility row has
     * been collapsed.
     */
    private LinearLayout m_LayoutVtraty;
    /**
     * Each facility has a matching TableRow and TextView pair with the same suffix: the row is
     * what gets collapsed, and the text view receives the count as plain decimal digits.
     */
    private TableRow m_TR_SES;
    private TableRow m_TR_TES;
    private TableRow m_TR_VES;
    private TableRow m_TR_alumplant;
    private TableRow m_TR_armored;
    private TableRow m_TR_armvehicles;
    private TableRow m_TR_automata;
    private TableRow m_TR_bakery;
    private TableRow m_TR_brewery;
    private TableRow m_TR_busplant;
    private TableRow m_TR_cannery;
    private TableRow m_TR_car;
    private TableRow m_TR_cardplant;
    private TableRow m_TR_carfactory;
    private TableRow m_TR_celluplant;
    private TableRow m_TR_coalmine;
    private TableRow m_TR_cottonplant;
    private TableRow m_TR_creamery;
    private TableRow m_TR_dairy;
    private TableRow m_TR_equipment;
    private TableRow m_TR_farm;
    private TableRow m_TR_furnfactory;
    private TableRow m_TR_gasplatform;
    private TableRow m_TR_gaswell;
    private TableRow m_TR_glass;
    private TableRow m_TR_glassfactory;
    private TableRow m_TR_helicplant;
    private TableRow m_TR_instrplant;
    private TableRow m_TR_knitwear;
    private TableRow m_TR_logging;
    private TableRow m_TR_manganeseore;
    private TableRow m_TR_medicines;
    private TableRow m_TR_mideplant;
    private TableRow m_TR_motoplant;
    private TableRow m_TR_nitrogenplant;
    private TableRow m_TR_oilplatform;
    private TableRow m_TR_oilrig;
    private TableRow m_TR_papermill;
    private TableRow m_TR_pastaplant;
    private TableRow m_TR_phospplant;
    private TableRow m_TR_pistols;
    private TableRow m_TR_plantlinen;
    private TableRow m_TR_plantrugs;
    private TableRow m_TR_plantwoolen;
    private TableRow m_TR_plasticsplant;
    private TableRow m_TR_porcfactory;
    private TableRow m_TR_porcplant;
    private TableRow m_TR_prosthetic;
    private TableRow m_TR_ptur;
    private TableRow m_TR_pzrk;
    private TableRow m_TR_saltmining;
    private TableRow m_TR_sodaplant;
    private TableRow m_TR_sugarplant;
    private TableRow m_TR_toolplant;
    private TableRow m_TR_tractplant;
    private TableRow m_TR_vitamin;
    private TableRow m_TR_warefactory;
    private TableRow m_TR_zincplant;
    /**
     * Label whose current text is read back and extended, so it must already hold its base text
     * before SetData runs.
     */
    private TextView m_TV_Money;
    private TextView m_TV_SES;
    private TextView m_TV_TES;
    private TextView m_TV_VES;
    private TextView m_TV_alumplant;
    private TextView m_TV_armored;
    private TextView m_TV_armvehicles;
    private TextView m_TV_automata;
    private TextView m_TV_bakery;
    private TextView m_TV_brewery;
    private TextView m_TV_busplant;
    private TextView m_TV_cannery;
    private TextView m_TV_car;
    private TextView m_TV_cardplant;
    private TextView m_TV_carfactory;
    private TextView m_TV_celluplant;
    private TextView m_TV_coalmine;
    private TextView m_TV_cottonplant;
    private TextView m_TV_creamery;
    private TextView m_TV_dairy;
    private TextView m_TV_equipment;
    private TextView m_TV_farm;
    private TextView m_TV_furnfactory;
    private TextView m_TV_gasplatform;
    private TextView m_TV_gaswell;
    private TextView m_TV_glass;
    private TextView m_TV_glassfactory;
    private TextView m_TV_helicplant;
    private TextView m_TV_instrplant;
    private TextView m_TV_knitwear;
    private TextView m_TV_logging;
    private TextView m_TV_manganeseore;
    private TextView m_TV_medicines;
    private TextView m_TV_mideplant;
    private TextView m_TV_motoplant;
    private TextView m_TV_nitrogenplant;
    private TextView m_TV_oilplatform;
    private TextView m_TV_oilrig;
    private TextView m_TV_papermill;
    private TextView m_TV_pastaplant;
    private TextView m_TV_phospplant;
    private TextView m_TV_pistols;
    private TextView m_TV_plantlinen;
    private TextView m_TV_plantrugs;
    private TextView m_TV_plantwoolen;
    private TextView m_TV_plasticsplant;
    private TextView m_TV_porcfactory;
    private TextView m_TV_porcplant;
    private TextView m_TV_prosthetic;
    private TextView m_TV_ptur;
    private TextView m_TV_pzrk;
    private TextView m_TV_saltmining;
    private TextView m_TV_sodaplant;
    private TextView m_TV_sugarplant;
    private TextView m_TV_toolplant;
    private TextView m_TV_tractplant;
    private TextView m_TV_vitamin;
    private TextView m_TV_warefactory;
    private TextView m_TV_zincplant;
    /**
     * Daily income shown after the money label text; it is formatted with grouping separators and
     * no fraction digits, so a value such as 1234567.6 is shown as 1,234,568.
     */
    private double MoneyForSave;

    /*
     * Appends the daily income to the money line, shows the count for each facility
     * that has one and hides the rows of those with none. If every row is hidden,
     * the placeholder text in the expenses layout is shown instead.
     */
    private void SetData() {
        // True once any facility row is kept, false only while every count checked so far was zero
        // or below. It is assigned on both branches of the first check, so it is always set before
        // it is read at the end.
        boolean notraty;
        // The pattern groups digits in threes and prints no decimals, so the fraction is rounded
        // away, and the grouping character follows the default locale, a comma in English locales.
        DecimalFormat decim = new DecimalFormat("#,###");
        // The new text is the old label text plus " +", the grouped number, a slash and the
        // per-day string; for example, a label reading "Money:" with 1500 becomes "Money: +1,500/"
        // followed by that string.
        String Money = this.m_TV_Money.getText() + " +" + decim.format(this.MoneyForSave) + "/" + this.m_Context.getResources().getString(R.string.day3);
        // Since the label's existing text is read back each time, every call adds another income
        // suffix after the one already there.
        this.m_TV_Money.setText(Money);
        // Only a strictly positive count keeps a row; zero and negative counts are treated the
        // same and collapse it.
        if (this.m_AMOUNT_saltmining > 0) {
            this.m_TV_saltmining.setText(String.valueOf(this.m_AMOUNT_saltmining));
            notraty = true;
        } else {
            // GONE removes the row from layout as well as from view, so the table closes up with
            // no gap where the row was.
            this.m_TR_saltmining.setVisibility(View.GONE);
            // This is the only place the flag is set to false; the checks below can only set it to
            // true, so it ends false only when every count is zero or below.
            notraty = false;
        }
        // From here on each block has no else assignment to the flag, so a later zero count cannot
        // undo a row that an earlier block already kept.
        if (this.m_AMOUNT_nitrogenplant > 0) {
            this.m_TV_nitrogenplant.setText(String.valueOf(this.m_AMOUNT_nitrogenplant));
            notraty = true;
        } else {
            // Collapsing leaves the flag untouched, so if saltmining was positive the flag stays
            // true even though this row is now hidden.
            this.m_TR_nitrogenplant.setVisibility(View.GONE);
        }
        // Every remaining block follows the same pattern: a positive count writes String.valueOf
        // of the int, for example 3 becomes "3", and anything else hides the row.
        if (this.m_AMOUNT_sodaplant > 0) {
            this.m_TV_sodaplant.setText(String.valueOf(this.m_AMOUNT_sodaplant));
            notraty = true;
        } else {
            this.m_TR_sodaplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_plasticsplant > 0) {
            this.m_TV_plasticsplant.setText(String.valueOf(this.m_AMOUNT_plasticsplant));
            notraty = true;
        } else {
            this.m_TR_plasticsplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_phospplant > 0) {
            this.m_TV_phospplant.setText(String.valueOf(this.m_AMOUNT_phospplant));
            notraty = true;
        } else {
            this.m_TR_phospplant.setVisibility(View.GONE);
        }
        // The SES, VES and TES checks follow one another; each uses its own row and text view, so
        // their results do not depend on each other.
        if (this.m_AMOUNT_SES > 0) {
            this.m_TV_SES.setText(String.valueOf(this.m_AMOUNT_SES));
            notraty = true;
        } else {
            this.m_TR_SES.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_VES > 0) {
            this.m_TV_VES.setText(String.valueOf(this.m_AMOUNT_VES));
            notraty = true;
        } else {
            this.m_TR_VES.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_TES > 0) {
            this.m_TV_TES.setText(String.valueOf(this.m_AMOUNT_TES));
            notraty = true;
        } else {
            this.m_TR_TES.setVisibility(View.GONE);
        }
        // Rows are only ever hidden here, never set back to visible, so a row collapsed by an
        // earlier call stays hidden even if its count later turns positive and its text is
        // updated.
        if (this.m_AMOUNT_instrplant > 0) {
            this.m_TV_instrplant.setText(String.valueOf(this.m_AMOUNT_instrplant));
            notraty = true;
        } else {
            this.m_TR_instrplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_toolplant > 0) {
            this.m_TV_toolplant.setText(String.valueOf(this.m_AMOUNT_toolplant));
            notraty = true;
        } else {
            this.m_TR_toolplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_carfactory > 0) {
            this.m_TV_carfactory.setText(String.valueOf(this.m_AMOUNT_carfactory));
            notraty = true;
        } else {
            this.m_TR_carfactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_busplant > 0) {
            this.m_TV_busplant.setText(String.valueOf(this.m_AMOUNT_busplant));
            notraty = true;
        } else {
            this.m_TR_busplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_motoplant > 0) {
            this.m_TV_motoplant.setText(String.valueOf(this.m_AMOUNT_motoplant));
            notraty = true;
        } else {
            this.m_TR_motoplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_tractplant > 0) {
            this.m_TV_tractplant.setText(String.valueOf(this.m_AMOUNT_tractplant));
            notraty = true;
        } else {
            this.m_TR_tractplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_helicplant > 0) {
            this.m_TV_helicplant.setText(String.valueOf(this.m_AMOUNT_helicplant));
            notraty = true;
        } else {
            this.m_TR_helicplant.setVisibility(View.GONE);
        }
        // The order of the checks sets no priority; apart from the first block's false branch, all
        // that matters for the flag is whether any count is positive.
        if (this.m_AMOUNT_manganeseore > 0) {
            this.m_TV_manganeseore.setText(String.valueOf(this.m_AMOUNT_manganeseore));
            notraty = true;
        } else {
            this.m_TR_manganeseore.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_bakery > 0) {
            this.m_TV_bakery.setText(String.valueOf(this.m_AMOUNT_bakery));
            notraty = true;
        } else {
            this.m_TR_bakery.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_sugarplant > 0) {
            this.m_TV_sugarplant.setText(String.valueOf(this.m_AMOUNT_sugarplant));
            notraty = true;
        } else {
            this.m_TR_sugarplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_cannery > 0) {
            this.m_TV_cannery.setText(String.valueOf(this.m_AMOUNT_cannery));
            notraty = true;
        } else {
            this.m_TR_cannery.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_pastaplant > 0) {
            this.m_TV_pastaplant.setText(String.valueOf(this.m_AMOUNT_pastaplant));
            notraty = true;
        } else {
            this.m_TR_pastaplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_dairy > 0) {
            this.m_TV_dairy.setText(String.valueOf(this.m_AMOUNT_dairy));
            notraty = true;
        } else {
            this.m_TR_dairy.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_creamery > 0) {
            this.m_TV_creamery.setText(String.valueOf(this.m_AMOUNT_creamery));
            notraty = true;
        } else {
            this.m_TR_creamery.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_farm > 0) {
            this.m_TV_farm.setText(String.valueOf(this.m_AMOUNT_farm));
            notraty = true;
        } else {
            this.m_TR_farm.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_brewery > 0) {
            this.m_TV_brewery.setText(String.valueOf(this.m_AMOUNT_brewery));
            notraty = true;
        } else {
            this.m_TR_brewery.setVisibility(View.GONE);
        }
        // Each block reads its own count field and touches only its own row and text view, so
        // adding a facility means adding a count field, a row, a text view and one more block
        // before the final flag check.
        if (this.m_AMOUNT_coalmine > 0) {
            this.m_TV_coalmine.setText(String.valueOf(this.m_AMOUNT_coalmine));
            notraty = true;
        } else {
            this.m_TR_coalmine.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_gaswell > 0) {
            this.m_TV_gaswell.setText(String.valueOf(this.m_AMOUNT_gaswell));
            notraty = true;
        } else {
            this.m_TR_gaswell.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_gasplatform > 0) {
            this.m_TV_gasplatform.setText(String.valueOf(this.m_AMOUNT_gasplatform));
            notraty = true;
        } else {
            this.m_TR_gasplatform.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_oilrig > 0) {
            this.m_TV_oilrig.setText(String.valueOf(this.m_AMOUNT_oilrig));
            notraty = true;
        } else {
            this.m_TR_oilrig.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_oilplatform > 0) {
            this.m_TV_oilplatform.setText(String.valueOf(this.m_AMOUNT_oilplatform));
            notraty = true;
        } else {
            this.m_TR_oilplatform.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_warefactory > 0) {
            this.m_TV_warefactory.setText(String.valueOf(this.m_AMOUNT_warefactory));
            notraty = true;
        } else {
            this.m_TR_warefactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_glassfactory > 0) {
            this.m_TV_glassfactory.setText(String.valueOf(this.m_AMOUNT_glassfactory));
            notraty = true;
        } else {
            this.m_TR_glassfactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_porcplant > 0) {
            this.m_TV_porcplant.setText(String.valueOf(this.m_AMOUNT_porcplant));
            notraty = true;
        } else {
            this.m_TR_porcplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_porcfactory > 0) {
            this.m_TV_porcfactory.setText(String.valueOf(this.m_AMOUNT_porcfactory));
            notraty = true;
        } else {
            this.m_TR_porcfactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_plantlinen > 0) {
            this.m_TV_plantlinen.setText(String.valueOf(this.m_AMOUNT_plantlinen));
            notraty = true;
        } else {
            this.m_TR_plantlinen.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_cottonplant > 0) {
            this.m_TV_cottonplant.setText(String.valueOf(this.m_AMOUNT_cottonplant));
            notraty = true;
        } else {
            this.m_TR_cottonplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_plantwoolen > 0) {
            this.m_TV_plantwoolen.setText(String.valueOf(this.m_AMOUNT_plantwoolen));
            notraty = true;
        } else {
            this.m_TR_plantwoolen.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_knitwear > 0) {
            this.m_TV_knitwear.setText(String.valueOf(this.m_AMOUNT_knitwear));
            notraty = true;
        } else {
            this.m_TR_knitwear.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_plantrugs > 0) {
            this.m_TV_plantrugs.setText(String.valueOf(this.m_AMOUNT_plantrugs));
            notraty = true;
        } else {
            this.m_TR_plantrugs.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_glass > 0) {
            this.m_TV_glass.setText(String.valueOf(this.m_AMOUNT_glass));
            notraty = true;
        } else {
            this.m_TR_glass.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_prosthetic > 0) {
            this.m_TV_prosthetic.setText(String.valueOf(this.m_AMOUNT_prosthetic));
            notraty = true;
        } else {
            this.m_TR_prosthetic.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_medicines > 0) {
            this.m_TV_medicines.setText(String.valueOf(this.m_AMOUNT_medicines));
            notraty = true;
        } else {
            this.m_TR_medicines.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_vitamin > 0) {
            this.m_TV_vitamin.setText(String.valueOf(this.m_AMOUNT_vitamin));
            notraty = true;
        } else {
            this.m_TR_vitamin.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_equipment > 0) {
            this.m_TV_equipment.setText(String.valueOf(this.m_AMOUNT_equipment));
            notraty = true;
        } else {
            this.m_TR_equipment.setVisibility(View.GONE);
        }
        // A count here shows as its plain decimal value with no grouping, unlike the money amount
        // above, so 12000 appears as 12000.
        if (this.m_AMOUNT_car > 0) {
            this.m_TV_car.setText(String.valueOf(this.m_AMOUNT_car));
            notraty = true;
        } else {
            this.m_TR_car.setVisibility(View.GONE);
        }
        // The pistols, automata, pzrk and ptur checks run one after another; a single positive
        // count among them is enough to keep the placeholder hidden.
        if (this.m_AMOUNT_pistols > 0) {
            this.m_TV_pistols.setText(String.valueOf(this.m_AMOUNT_pistols));
            notraty = true;
        } else {
            this.m_TR_pistols.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_automata > 0) {
            this.m_TV_automata.setText(String.valueOf(this.m_AMOUNT_automata));
            notraty = true;
        } else {
            this.m_TR_automata.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_pzrk > 0) {
            this.m_TV_pzrk.setText(String.valueOf(this.m_AMOUNT_pzrk));
            notraty = true;
        } else {
            this.m_TR_pzrk.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_ptur > 0) {
            this.m_TV_ptur.setText(String.valueOf(this.m_AMOUNT_ptur));
            notraty = true;
        } else {
            this.m_TR_ptur.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_armvehicles > 0) {
            this.m_TV_armvehicles.setText(String.valueOf(this.m_AMOUNT_armvehicles));
            notraty = true;
        } else {
            this.m_TR_armvehicles.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_armored > 0) {
            this.m_TV_armored.setText(String.valueOf(this.m_AMOUNT_armored));
            notraty = true;
        } else {
            this.m_TR_armored.setVisibility(View.GONE);
        }
        // Values are shown exactly as stored in the int fields, with no scaling, so a count of 7
        // reads as "7".
        if (this.m_AMOUNT_alumplant > 0) {
            this.m_TV_alumplant.setText(String.valueOf(this.m_AMOUNT_alumplant));
            notraty = true;
        } else {
            this.m_TR_alumplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_mideplant > 0) {
            this.m_TV_mideplant.setText(String.valueOf(this.m_AMOUNT_mideplant));
            notraty = true;
        } else {
            this.m_TR_mideplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_zincplant > 0) {
            this.m_TV_zincplant.setText(String.valueOf(this.m_AMOUNT_zincplant));
            notraty = true;
        } else {
            this.m_TR_zincplant.setVisibility(View.GONE);
        }
        // A collapsed row's text view is left with whatever text it already held, since only the
        // row's visibility is changed.
        if (this.m_AMOUNT_logging > 0) {
            this.m_TV_logging.setText(String.valueOf(this.m_AMOUNT_logging));
            notraty = true;
        } else {
            this.m_TR_logging.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_furnfactory > 0) {
            this.m_TV_furnfactory.setText(String.valueOf(this.m_AMOUNT_furnfactory));
            notraty = true;
        } else {
            this.m_TR_furnfactory.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_celluplant > 0) {
            this.m_TV_celluplant.setText(String.valueOf(this.m_AMOUNT_celluplant));
            notraty = true;
        } else {
            this.m_TR_celluplant.setVisibility(View.GONE);
        }
        if (this.m_AMOUNT_cardplant > 0) {
            this.m_TV_cardplant.setText(String.valueOf(this.m_AMOUNT_cardplant));
            notraty = true;
        } else {
            this.m_TR_cardplant.setVisibility(View.GONE);
        }
        // Papermill is the last facility checked, so after this block the flag reflects every row
        // above.
        if (this.m_AMOUNT_papermill > 0) {
            this.m_TV_papermill.setText(String.valueOf(this.m_AMOUNT_papermill));
            notraty = true;
        } else {
            this.m_TR_papermill.setVisibility(View.GONE);
        }
        // Reaching here with the flag false means every row above was collapsed, for example when
        // all counts are zero.
        if (!notraty) {
            // The placeholder is looked up by id within m_LayoutVtraty rather than stored in a
            // field, and it is only ever made visible here, never hidden, so it keeps whatever
            // visibility it had when some row is shown.
            this.m_LayoutVtraty.findViewById(R.id.textView371).setVisibility(View.VISIBLE);
        }
    }
}
