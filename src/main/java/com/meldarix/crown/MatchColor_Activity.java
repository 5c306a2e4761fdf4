/*
 * Loads a picture from the camera, the gallery or a set of bundled drawables, and lets the user
 * touch it to match the touched pixel against a table of named colours. onCreate reads an "action"
 * extra and starts a capture, a gallery pick or the inspiration screen; onActivityResult and init
 * place the chosen image in both the shared bitmapMaster and the image view. Each touch maps view
 * coordinates onto bitmapMaster, listRelatedColors builds 30 related colours, and showNearestColor
 * picks the single nearest entry and shows its swatch and name. The heart button saves that entry
 * to CrownDatabase, and the bottom panel opens a detail screen with it and the related list.
 */
package com.meldarix.crown;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.meldarix.crown.AppData.AppUtils;
import com.meldarix.crown.beans.ColorBeans;
import com.meldarix.crown.beans.FavoriteBeans;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Sampling results are kept in instance fields instead of being returned, so the touch listener,
 * the heart button and the bottom panel each read whatever the latest touch left behind. Until the
 * first touch completes a match, TextColorName and disp_nearest are null, cbList is empty and this
 * class has attached no click listener to the bottom panel.
 */
public class MatchColor_Activity extends Activity {
    /**
     * The first view is the swatch, whose background showNearestColor sets to the nearest table
     * colour; the second shows that colour's name and gets its typeface in init.
     */
    TextView txt_color_selected, txt_selected_color_name;
    TextView txt_color_hexcode;
    /**
     * Static, and set to this activity in onCreate. The anonymous listeners use it to load the
     * heart drawables and to show toasts. Because it is static, it refers to the most recently
     * created instance of the class.
     */
    static Context context;
    ImageView img_selected, img_heart, img_back_arrow;
    FloatingActionMenu materialDesignFAM;
    FloatingActionButton floatingActionButtonCamera, floatingActionButtonGalary, floatingActionButtonInspiration;
    LinearLayout lin_bottom_color_detail;
    /**
     * The full image that touches sample from. Being static, it is shared by every instance of
     * this activity. It is replaced by the default drawable, a camera thumbnail, a gallery pick, a
     * full-size capture or a bundled drawable. getProjectedColor scales touch points by this
     * bitmap's width and height, not by those of whatever bitmap the view displays.
     */
    static Bitmap bitmapMaster;
    TextView txt_heading;
    Canvas canvasMaster;
    List<String> x;
    List<String> xname;
    List<Double> list;
    /**
     * The related colours built by listRelatedColors. The same list object is cleared and refilled
     * on each sample and is put into the detail screen's intent when the bottom panel is clicked,
     * so that screen receives the contents from the latest touch.
     */
    ArrayList<ColorBeans> cbList;
    /**
     * Scratch field for the Lab string being parsed. Both matching loops overwrite it for every
     * table entry, so after a sample it holds the last entry examined, not the matched one.
     */
    String currentLabValue;
    /**
     * Only showNearestColor sets these fields.
     */
    double CIEL, CIEA, CIEB;
    /**
     * Written by listRelatedColors from each sampled pixel. showNearestColor declares locals with
     * these same names, so it neither reads nor changes these fields.
     */
    int red, green, blue;
    /**
     * Scratch state shared by both matching loops. listRelatedColors writes the three text fields
     * and the fields labLValue, labAValue and labBValue for every entry; showNearestColor reuses
     * the text fields but keeps the parsed values in locals of the same names.
     */
    String labLText, labAText, labBText;
    double labLValue, labAValue, labBValue;
    /**
     * Extra keys under which the bottom panel sends the nearest colour's "r,g,b" string and its
     * name. Color_Details_Activity has to read these exact strings, including their letter case,
     * to get the values back.
     */
    String COLOR_CODE = "clrCode";
    String COLOR_NAME = "ClrName";
    /**
     * disp_nearest holds the "r,g,b" string of the nearest match and TextColorName its name, both
     * read from the table arrays at the matched index. TextColorName stays null until a match
     * succeeds, which is what the heart button tests before saving.
     */
    String disp_nearest, TextColorName;
    Double var_XG, var_YG, var_ZG;
    /**
     * These hold the RGB of the nearest match, written last by showNearestColor. The heart button
     * saves them.
     */
    int redComponent, greenComponent, blueComponent;
    /**
     * Copy of Global.position taken in init when a bundled drawable is requested; it is the index
     * into res.
     */
    int IntentPosition;
    AppUtils appUtils;
    /**
     * Created once in onCreate and used by init and the listeners to read the saved colour names
     * and to store a favourite.
     */
    CrownDatabase crownDatabase;
    /**
     * Saved colour names. They are reloaded from the database before every check, so the heart
     * icon reflects entries added since the previous check.
     */
    List<String> CbColorName;

    /**
     * Names of the matchable colours. ColorName, ColorRGB and RGB_LAB are parallel arrays:
     * showNearestColor finds an index in RGB_LAB and reads the same index from the other two, so
     * all three must keep the same length and order. Inserting, removing or reordering an entry in
     * one array without the others would pair a name with the wrong colour or throw
     * ArrayIndexOutOfBoundsException, which the catch in showNearestColor absorbs.
     */
    static String[] ColorName = {
            "Aegean Sea (1153D)", "Aerial (OW4 1P)", "Aged Bronze (AC13 132A)", "Ageratum Feather (6212P)",
            "Alba Rose (7154T)", "Alcove Ivory (6063P)", "All Gold (AC25 252A)", "Almond Chip (2013P)",
            "Alpine Echo (OW4 2P)", "Alpine Pink (7143D)", "Alyssum Wonder (7122T)", "Amber Light (6033P)",
            "Amenity (1121P)", "Angelic Pink (OW27 1P)", "Apparition (6192P)", "Apple Cut (1081P)",
            "Apricot Flower (7074T)", "April Borne (3092T)", "Aqua Glass (1132T)", "Arboretum (AC6 62A)",
            "Ash White (OW24 1P)", "Ashley Pink (7175P)", "Ashwood (4192T)", "Aster Petal (5151P)",
            "Astilbe Venus (7115P)", "Autumn Ashes (4182T)", "Autumn Blaze (7083D)", "Autumn White (OW38 2P)",
            "Avant Garde (6071P)", "Aztec (5083D)", "Baked Gold (AC17 171A)", "Ballerina Slipper (7145P)",
            "Bamboo Leaf (AC10 103A)", "Barbara Blue (7234T)", "Bare Blush (OW33 1P)", "Bare Essence (OW26 2P)",
            "Barely Open (2092P)", "Baroque (AC21 212A)", "Barrister Brown (4142T)", "Basket Beige (4061P)",
            "Basket Straw (3022T)", "Bay Blue (3174T)", "Beanstalk (1113D)", "Bedford (AC13 134A)",
            "Beeswax (OW13 2P)", "Beige Gray (4181P)", "Bells Of Holland (6173P)", "Berry Wine (5101P)",
            "Birch Patina (4021P)", "Bitter Root (AC9 93A)", "Black Night (AC16 164A)", "Bleached Leather (4081P)",
            "Bleached Wool (3032T)", "Bleu Night (2191P)", "Blue Aura (7225P)", "Blue Award (7223D)",
            "Blue Blanket (1185P)", "Blue Bramble (5234T)", "Blue Breeze (1171P)", "Blue Brush (2141P)",
            "Blue Bubble (2202P)", "Blue Button (3214T)", "Blue Comfort (1242T)", "Blue Cooler (2222P)",
            "Blue Country (3235P)", "Blue Crock (3212T)", "Blue Dawn (2243P)", "Blue Dot (3215P)",
            "Blue Drop (1211P)", "Blue Edge (1224T)", "Blue Emotion (7224T)", "Blue Entry (1182T)",
            "Blue Epic (7214T)", "Blue Essence (OW12 1P)", "Blue Feather (6213P)", "Blue Gauze (2233P)",
            "Blue Genesis (2201P)", "Blue Glass (3211P)", "Blue Horizon (1205P)", "Blue Inlet (3182T)",
            "Blue Jewel (AC4 43A)", "Blue Lullaby (7235P)", "Blue Madonna (1223D)", "Blue Music (1212T)",
            "Blue Nocturne (5233D)", "Blue Note (1175P)", "Blue Odyssey (1231P)", "Blue Phlox (6203P)",
            "Blue Pillow (1195P)", "Blue Puff (1181P)", "Blue Purple (AC24 244A)", "Blue Quilt (1204T)",
            "Blue Repose (1214T)", "Blue Ribbon (AC28 283A)", "Blue Ridge (3153D)", "Blue Saucer (6223P)",
            "Blue Shoal (1234T)", "Blue Sideboard (5222T)", "Blue Spell (1202T)", "Blue Steam (1245P)",
            "Blue Strata (1225P)", "Blue Thoughts (3221P)", "Blue Thread (5225P)", "Blue Thunder (AC20 202A)",
            "Blue Trace (OW18 2P)", "Blue Triumph (7203D)", "Blue Tune (6233P)", "Blue Vision (OW42 1P)",
            "Blue Wainscot (5212T)", "Blue Wish (6242P)", "Blue Yonder (1215P)", "Bluebird (2142P)",
            "Bluet (7245P)", "Blush (OW26 1P)", "Bordeau Brown (AC15 154A)", "Bouquet Violet (7174T)",
            "Bow Bells (7101P)", "Bradford Beige (4131P)", "Bradford Brown (4193D)", "Braintree Road (4202T)",
            "Bramble Beige (4032T)", "Breaking Blue (3222T)", "Breen (AC9 92A)", "Brewster Blue (5214T)",
            "Brick House (4103D)", "Brier Branch (4133D)", "Broadcloth (3024T)", "Bronze Cherry (5122T)",
            "Brushed Rose (5142T)", "Brushmark (4062T)", "Buffy Orange (7082T)", "Buttercup Bouquet (7023D)",
            "Cacti Stem (2211P)", "Cactus Berry (5103D)", "Calm Spirit (2061P)", "Canyon Cloud (7182T)",
            "Capitol'S Gold (5033D)", "Caramel Cream (5051P)", "Caramel Sugar (5052T)", "Carriage Red (AC19 191A)",
            "Carved Bowl (4104T)", "Castaway Blue (7242T)", "Cave Creek (3114T)", "Cedar Scent (4071P)",
            "Celery Powder (3065P)", "Celery Seed (3064T)", "Cerise Pink (7162T)", "Cerulean (7244T)",
            "Chaff (5025P)", "Chartreuse (1043D)", "Chata Phlox (5161P)", "Chateau Rose (5112T)",
            "Cherry Ashes (5121P)", "Cherry Pink (5125P)", "Chromatella (1022T)", "Cider Brown (4073D)",
            "Cinnaroe (7092T)", "Citrina (AC5 53A)", "Citron Rind (AC1 14A)", "Classic Silk (5011P)",
            "Clay Brushed (5081P)", "Clay Vessel (4092T)", "Clear Day (OW11 1P)", "Clear Pond (1105P)",
            "Cliff'S Brow (4084T)", "Climbing Vine (AC10 102A)", "Clipper Blue (1213D)", "Cloud Glass (2062P)",
            "Cloud Wisp (6231P)", "Cloudy Sky (3194T)", "Clover Petal (OW8 1P)", "Clover Tip (3071P)",
            "Coachlight (5034T)", "Colleen Green (AC2 23A)", "Colonial Rose (7102T)", "Comfy Tan (5012T)",
            "Composed (1201P)", "Conifer Silver (3155P)", "Cool Hint (OW16 1P)", "Cool Lilac (7205P)",
            "Cool Morn (1241P)", "Cool Trim (3213D)", "Cool Wave (1151P)", "Copper Bell (4093D)",
            "Copper Dust (5071P)", "Copperleaf (5094T)", "Coral Expression (7113D)", "Corallina (7094T)",
            "Corner Cupboard (7221P)", "Coronette Orange (AC25 253A)", "Cotillion Red (AC26 263A)",
            "Cottage Blue (5224T)", "Cotton Canvas (3025P)", "Cotton Flannel (3035P)", "Cottonfield (OW1 2P)",
            "Country Club (AC11 111A)", "Country Junction (4154T)", "Country Maple (4063D)", "Courtyard Green (AC11 114A)",
            "Cove Blue (3193D)", "Cozy Blue (1194T)", "Cozy Corner (2221P)", "Cracked Shell (5084T)",
            "Cream Sateen (2021P)", "Creamy White (OW31 1P)", "Creek Bend (3115P)", "Creek Sand (3021P)",
            "Creeping Phlox (5164T)", "Creeping Willow (3082T)", "Crepe De Chine (6052P)", "Crete Barrel (3013D)",
            "Crisp Green (1131P)", "Crocus Yellow (7022T)", "Crown Jewel (AC28 284A)", "Cruising (1155P)",
            "Crushed Bluestone (3164T)", "Crushed Clay (5095P)", "Crushed Heather (5182T)", "Crushed Moss (3055P)",
            "Crushed Rock (4015P)", "Crystal Rain (6243P)", "Cupid Green (2161P)", "Curling Bark (4022T)",
            "Cyclamen Pink (6153P)", "Daffodil (7054T)", "Daisy Petal (6013P)", "Daisy White (OW13 1P)",
            "Dark Chestnut (4173D)", "Dark Secret (AC12 123A)", "Dauphne Red (7173D)", "Dawn Glow (6183P)",
            "Daydawn (7091P)", "Delicate Peach (6051P)", "Delicate Spikes (1041P)", "Demure (6181P)",
            "Dense Shrub (AC9 94A)", "Desert Breeze (7031P)", "Desert Fire (7034T)", "Dewkiss (OW16 2P)",
            "Dimity Green (2082P)", "Distant Blue (1161P)", "Downy Fluff (1035P)", "Drama Red (AC27 271A)",
            "Dreaming Blue (2173P)", "Dried Palm (3052T)", "Drifting Cloud (OW28 1P)", "Dry Bamboo (3042T)",
            "Dry Thistle (2231P)", "Dry Wheat (5022T)", "Dusky Blue (AC12 122A)", "Duxbury Blue (5243D)",
            "Duxbury Wood (4153D)", "Dynasty (AC24 243A)", "Early Day (2213P)", "Early Pink (6141P)",
            "Early Sprout (2051P)", "Early Trek (3162T)", "Earthy Red (AC18 183A)", "Ebony Blue (AC16 163A)",
            "Eggshell (OW19 2P)", "Elation (1203D)", "Elusive Green (1055P)", "Emerald Garden (AC3 31A)",
            "Endicott Post (3134T)", "Engaging (1172T)", "English Rose (AC23 232A)", "Etheria Blue (6191P)",
            "Evasive Yellow (2063P)", "Evening Breeze (OW14 2P)", "Evening Gray (4174T)", "Evening Pool (AC7 74A)",
            "Evening Rose (5111P)", "Evening Shadow (3225P)", "Evergold (1033D)", "Exotic Bloom (7153D)",
            "Expresso (AC15 151A)", "Faded Lilac (5192T)", "Faded Violet (7191P)", "Fairy Breath (6103P)",
            "Fairy Lights (5144T)", "Fallen Petal (5141P)", "Falling Water (1135P)", "Fantasy Blue (AC8 84A)",
            "Fantasy Green (AC3 32A)", "Farm Fence (4034T)", "Fascination (AC27 272A)", "Feather Gold (1024T)",
            "Feather Plume (6073P)", "Feeling Blue (2223P)", "Felicia Rose (OW40 2P)", "Fern Tip (1045P)",
            "Fern Wilt (1115P)", "Field Daisy (7053D)", "Field Oak (AC14 142A)", "Field Stone (4014T)",
            "Filtered Green (2121P)", "Filtered Light (7011P)", "Fire Princess (7103D)", "Firebush (5073D)",
            "Firewood (4023D)", "First Light (OW11 2P)", "First Peony (6123P)", "Flaxen (3031P)",
            "Flint Black (AC16 161A)", "Floating Petal (5131P)", "Florence Blue (1183D)", "Flowing Green (3131P)",
            "Foggy Day (4025P)", "Folkstone (4245P)", "Footprint (4095P)", "Founder Blue (7233D)",
            "Fragile Blue (2192P)", "Fragile Pink (6122P)", "Fresco Blue (7222T)", "Fresh Biscuit (5031P)",
            "Fresh Blue (1193D)", "Friar Tuck (AC13 133A)", "Frolic Green (1083D)", "Frontier Shadow (4125P)",
            "Frosted Rose (5132T)", "Fruity Flavor (7081P)", "Full Peacock (AC7 73A)", "Full Wine (AC19 192A)",
            "Fushia Kiss (7163D)", "Garden Dust (4185P)", "Garden Earth (4183D)", "Garden Path (4204T)",
            "Gardenia (OW15 1P)", "Gatepost (4035P)", "Gentle Rain (2101P)", "Gladwyne Green (3124T)",
            "Glazed Green (3111P)", "Glinted White (3051P)", "Glory Yellow (7012T)", "Glouchester Brown (AC13 131A)",
            "Glowing Ember (AC22 223A)", "Gold Dust (7035P)", "Gold Shadow (7032T)", "Golden Charmer (7063D)",
            "Golden Dome (7033D)", "Golden Ear (1032T)", "Golden Grail (AC5 51A)", "Golden Grain (5013D)",
            "Golden Rain (1034T)", "Golden Sage (3033D)", "Golden Wonder (AC21 211A)", "Goldsmith (7052T)",
            "Gossamer White (OW37 1P)", "Granary Glow (7062T)", "Grandma'S (6133P)", "Granite Rock (4212T)",
            "Grass Cut (1084T)", "Grasslands (AC6 61A)", "Gray Cotton (4215P)", "Gray Dawning (4201P)",
            "Gray Dew (OW24 2P)", "Gray Grape (5232T)", "Gray Knight (3244T)", "Gray Mystic (4225P)",
            "Graycloth (4211P)", "Graystone (4012T)", "Grazing Field (3072T)", "Green Chiffon (2091P)",
            "Green Dash (2113P)", "Green Fortune (1123D)", "Green Gable (AC12 121A)", "Green Garden (AC11 112A)",
            "Green Myth (2111P)", "Green Pod (3103D)", "Green Shot (3063D)", "Green Star (2123P)",
            "Green Tinge (2081P)", "Green Touch (2112P)", "Green Trail (3104T)", "Green Whimsey (OW3 1P)",
            "Green Willow (1073D)", "Greening Spring (AC10 101A)", "Greenlet (2071P)", "Greensheen (1062T)",
            "Greenway (AC6 63A)", "Ground Clove (4124T)", "Hampton Inn (3204T)", "Harbour Shadow (3144T)",
            "Harmonious (2181P)", "Harrison Gray (4184T)", "Harvest Flame (5023D)", "Harvest Orange (AC21 213A)",
            "Healthy Glow (5064T)", "Hearth Candle (OW31 2P)", "Hearth Yellow (2011P)", "Heather Ashes (5181P)",
            "Heather Bunch (7181P)", "Heather Spray (5185P)", "Heatherstone (4164T)", "Heaven'S Gate (2203P)",
            "Hidden Green (3085P)", "High Up (6241P)", "Hiking Path (3074T)", "Hill Cherry (5124T)",
            "Hillside Bloom (7072T)", "Hint Of Blue (OW12 2P)", "Honeynut (5042T)", "Hubbard Squash (5053D)",
            "Huron Blue (AC8 83A)", "Hush White (OW22 1P)", "Iced Ginger (OW39 2P)", "Impatiens Pink (7114T)",
            "Inca Red (5123D)", "Infant Smile (6081P)", "Ingenue (OW6 1P)", "Intense Jade (AC3 33A)",
            "Intimate Evening (3231P)", "Intimate White (OW21 2P)", "Inviting Green (AC7 71A)", "Iris Pink (6162P)",
            "Iris Tip (OW30 2P)", "Italian Tile (3183D)", "Ivory Palm (6012P)", "Ivory Porcelain (2023P)",
            "Ivory Yellow (OW37 2P)", "Jasmine Leaf (1102T)", "Jasmine Scent (1101P)", "Jasper Green (3122T)",
            "Joppa Blue (1222T)", "Juniper Hedge (3154T)", "Keepsake Rose (AC23 231A)", "Kind Sky (1232T)",
            "Kiwi (1093D)", "Kiwi Cut (1092T)", "Kiwi Squeeze (1091P)", "Knockout Red (AC26 261A)",
            "Koralle (7093D)", "Lacquered Maple (5044T)", "Lady Di (7194T)", "Laguna Mist (OW5 1P)",
            "Lake Alone (2143P)", "Lake Stone (3241P)", "Lake Superior (AC3 34A)", "Lalique Peach (6061P)",
            "Lavender Gray (4162T)", "Lavender Posy (6151P)", "Lavender Print (7184T)", "Lazy Phlox (5162T)",
            "Leaflet (1085P)", "Leisure Lake (OW9 2P)", "Lemon White (1021P)", "Leprechaun (AC2 22A)",
            "Liberty Blue (AC28 281A)", "Liberty Gray (4222T)", "Lidians Apron (6023P)", "Light Approach (OW25 1P)",
            "Light Leaf (2052P)", "Light Lichen (3084T)", "Light Pewter (4231P)", "Light Taupe (4191P)",
            "Lightly Green (1061P)", "Lilac Frost (7201P)", "Lilac Lace (5191P)", "Lilac Petal (5205P)",
            "Lilac Sachet (5201P)", "Lilac Touch (7215P)", "Lilac Whisper (6193P)", "Lilting Green (1063D)",
            "Lily Bud (2042P)", "Lily Stem (3094T)", "Lime Bubble (2041P)", "Lime Freeze (1082T)",
            "Limeburst (1064T)", "Little Angel (2033P)", "Little Falls (OW9 1P)", "Little Girl Blue (1221P)",
            "Little Little (3095P)", "Little Maid (OW2 2P)", "Lolita Green (2132P)", "Lullaby (OW28 2P)",
            "Lunar Blue (2232P)", "Lush Foliage (AC11 113A)", "Lush Green (AC6 64A)", "Madras Rose (5082T)",
            "Magnolia Blossom (6093P)", "Maine Gray (3135P)", "Mansion Gold (5043D)", "Marjory Phlox (5154T)",
            "Marsh Green (AC5 54A)", "Marsh Marigold (7043D)", "Martha'S Pink (5115P)", "Mauve Bisque (OW33 2P)",
            "Mauve Gray (4115P)", "Mauve Wood (4114T)", "Mavajo Turquoise (AC4 41A)", "May Iris (5245P)",
            "Meadow Daisy (AC25 251A)", "Medford Green (3132T)", "Melted Butter (7051P)", "Mermaid Flower (2193P)",
            "Mild Mint (1111P)", "Miner Gray (3242T)", "Miniature Rose (5134T)", "Mint Scent (OW17 1P)",
            "Minted Lemon (OW7 1P)", "Misty Rain (3145P)", "Mobe Pearl (OW22 2P)", "Moccasin Print (OW25 2P)",
            "Monet Lavender (7185P)", "Moonless (2242P)", "Moss Print (3054T)", "Mountain Haze (4161P)",
            "Mountain Shadow (AC20 203A)", "Mt. Smokey (4165P)", "Muddled Berry (5102T)", "Musing (6083P)",
            "Mysteria (7212T)", "Mystic Blue (2153P)", "Natural Almond (3011P)", "Natural Cane (3044T)",
            "Natural Cedar (4072T)", "Natural Oak (4052T)", "Nautical Blue (1233D)", "Near Night (3151P)",
            "Neon Green (AC2 21A)", "Neptune (3203D)", "New Brick (4112T)", "Newport Blue (3234T)",
            "Newtowne Brown (AC15 152A)", "Niblet (1031P)", "Nice Day (3191P)", "Night Owl (3152T)",
            "Nile Mist (2131P)", "Norse Blue (AC4 44A)", "Northern Sky (5244T)", "Norton Taupe (4145P)",
            "Novette (7112T)", "Nutmeats (3041P)", "Oak Parquet (4053D)", "Obscure Green (2093P)",
            "Ocean Calm (1173D)", "October Bronze (AC22 224A)", "Old Lamppost (4214T)", "Olde Rose (4121P)",
            "Ophelia Violet (7172T)", "Orange Bedder (7073D)", "Orange Soverign (AC26 264A)", "Orange Torch (AC25 254A)",
            "Orchid Scent (OW35 2P)", "Outpost Gray (4194T)", "Painted Fern (1114T)", "Painter'S Leaf (3093D)",
            "Pale Cerulean (2151P)", "Pale Mauve (4171P)", "Pale Mom Sky (5235P)", "Pale Pansy (6182P)",
            "Pale Parsnip (1071P)", "Palest Glow (6043P)", "Paper Pink (6091P)", "Paprika Sprinkle (5062T)",
            "Paradise Red (AC27 273A)", "Paradise Waters (1143D)", "Paris Perfume (6062P)", "Park View (3195P)",
            "Parlor Blue (7231P)", "Parsnip (1072T)", "Party Mint (1125P)", "Pastoral Purple (5202T)",
            "Patriot Blue (AC28 282A)", "Peaceful White (OW19 1P)", "Peach Pinch (OW32 1P)", "Peachy Pink (7085P)",
            "Peacock Blue (3173D)", "Peaking Pink (7144T)", "Pearl Inlay (5045P)", "Peasant Blue (7232T)",
            "Pebble Walk (4045P)", "Pebblegrey (4205P)", "Pecan Smell (4043D)", "Penelope Pink (OW41 2P)",
            "Perfumed Powder (6011P)", "Perky Plume (7133D)", "Perry Blue (3172T)", "Persian Blue (1162T)",
            "Petite Blue (OW6 2P)", "Petite Peach (7071P)", "Phantom Violet (6201P)", "Pharaoh'S Purple (7213D)",
            "Phlox Petal (5165P)", "Phoenician Purple (AC20 204A)", "Picked Plum (5173D)", "Pike'S Pink (5153D)",
            "Pine Bud (3121P)", "Pine Scent (2103P)", "Pink Bells (7151P)", "Pink Bonnet (6132P)",
            "Pink Camellias (6112P)", "Pink Crown (7134T)", "Pink Geranium (7105P)", "Pink Joy (7152T)",
            "Pink Memories (6142P)", "Pink Overlay (6163P)", "Pink Posy (7121P)", "Pink Puff (OW39 1P)",
            "Pink Rosette (6111P)", "Pioneer Red (5113D)", "Plum Frost (5171P)", "Plum Jam (5172T)",
            "Plum Pink (5175P)", "Plum Sparkle (5174T)", "Plymouth Notch (4141P)", "Poet'S Purple (5193D)",
            "Polished Leather (4083D)", "Pomponette (7131P)", "Poolside (1142T)", "Porcelain Blue (AC24 241A)",
            "Potenitilla (1012T)", "Powder Yellow (2032P)", "Powdery (2171P)", "Prairie Dust (4111P)",
            "Prairie Peach (5061P)", "Pretty Dawn (6092P)", "Privacy Pink (6152P)", "Prophetic Purple (7183D)",
            "Provincial Bisque (6041P)", "Puddle (3075P)", "Pueblo Blue (3163D)", "Pueblo Peach (5085P)",
            "Pup Tent (3034T)", "Puritan Black (4213D)", "Purple Beech (4152T)", "Purple Comet (AC23 233A)",
            "Purple Edge (5203D)", "Purple Empire (7193D)", "Purple Haze (5194T)", "Purple Heather (5184T)",
            "Purple Mauve (4175P)", "Purple Tryst (AC27 274A)", "Purplestone (4163D)", "Quaker Gray (3245P)",
            "Quarry Pebble (4221P)", "Quilter'S Thread (4031P)", "Rainy Morn (1244T)", "Rainy Night (1243D)",
            "Ramie (4041P)", "Real Teal (AC8 82A)", "Red Bark (AC18 182A)", "Red Country (AC14 144A)",
            "Red Earth (AC14 143A)", "Red Purple (AC19 193A)", "Redwood Plank (4113D)", "Reflecting Green (2162P)",
            "Remember Rose (5133D)", "Reserved White (OW23 1P)", "Restful Green (1122T)", "Revival Mahogany (4143D)",
            "Ripe Wheat (5024T)", "River Port (3142T)", "River Walk (1154T)", "Riverside Blue (1174T)",
            "Robust Red (AC22 222A)", "Robust Vine (AC10 104A)", "Rock Alyssum (7042T)", "Rockies Red (AC18 184A)",
            "Rocky Nook (4013D)", "Rose Blush (6143P)", "Rose Breath (6113P)", "Rose Fragrance (OW34 2P)",
            "Rose Sachet (6121P)", "Rose Shade (5135P)", "Rose Taffeta (7132T)", "Rose Thought (6131P)",
            "Rose Velvet (5143D)", "Rosy Cushion (7155P)", "Rosy Dawn (OW27 2P)", "Rosy Pink (7142T)",
            "Roxbury Brown (4123D)", "Royal Mist (7195P)", "Ruling Royalty (5183D)", "Rustic Leather (4082T)",
            "Rusting Leaf (OW15 2P)", "Ruthsburg Blue (3223D)", "Rye (5032T)", "Sable Brown (AC17 173A)",
            "Saddle Brown (AC14 141A)", "Saddle Tan (4074T)", "Sailing Water (3175P)", "Sampler Stitch (4101P)",
            "Sanded Birch (3015P)", "Sandle Tan (3023D)", "Sandlight (OW20 2P)", "Sapling (4042T)",
            "Sarah'S Sash (6101P)", "Sashay Red (AC26 262A)", "Sassy Yellow (7013D)", "Savin Hill (3113D)",
            "Saxony Blue (AC4 42A)", "Scarlet Oak (AC22 221A)", "Scuba Sea (1145P)", "Sea Balm (AC8 81A)",
            "Sea Breeze (OW10 1P)", "Sea Nymph Green (2163P)", "Seascape (3171P)", "Seclusion Blue (AC20 201A)",
            "Sedona Clay (AC17 174A)", "Sedona Shadow (7202T)", "Sedona Stone (5072T)", "Sedum Flower (6211P)",
            "Senate Blue (5223D)", "Sensitive Blue (1184T)", "Sentinel Gray (4242T)", "Serene Blue (3205P)",
            "Set Sail (1152T)", "Shaded Green (3073D)", "Shaded Porch (4065P)", "Shalimar (1134T)",
            "Shallot Peel (1095P)", "Shallot Shoot (1094T)", "Shallow Pool (1144T)", "Sheer Batiste (2022P)",
            "Sheer Chiffon (6042P)", "Sheer Green (1051P)", "Sheer Lilac (6171P)", "Sheer Scarf (6222P)",
            "Shenanigan (AC2 24A)", "Shipsgate (4024T)", "Shipside Blue (3202T)", "Shy Sky (OW42 2P)", "Sideboard Trim (5221P)",
            "Silent Bliss (6021P)", "Silent Blue (6232P)", "Silhouette Gray (4223D)", "Silk Knot (4051P)",
            "Silver Drop (OW17 2P)", "Silver Skates (2243P)", "Silvertaupe (4195P)", "Single Blade (3102T)",
            "Single Feather (1025P)", "Single Petal (7161P)", "Sky Blue (7241P)", "Sky Delight (2183P)",
            "Slate Crest (3143D)", "Sleepy Pink (OW34 1P)", "Slender Stem (1104T)", "Slight Embrace (1011P)",
            "Slim Pink (7111P)", "Sloane House Brown (4144T)", "Smithy Tool (4232T)", "Smokey Blue (3165P)",
            "Smokey Taupe (4135P)", "Smokey Wings (4244T)", "Smooth Way (1165P)", "Snow White (OW20 1P)",
            "Snowbell (6172P)", "Snowbush Rose (OW40 1P)", "So Dainty (6082P)", "Soaring Blue (AC19 194A)",
            "Softly Lit (7025P)", "Sonia Mauve (5152T)", "Soothing Blue (OW18 1P)", "Southwest Stone (5074T)",
            "Spiced Orange (7084T)", "Spiney Green (1044T)", "Spinning Silk (7021P)", "Spoonbread (5035P)",
            "Spring Crocus (7204T)", "Spring Cut (OW3 2P)", "Spring Kissed (3081P)", "Spring Song (7095P)",
            "Spring Splash (1141P)", "Spring Vigor (1053D)", "Spun Green (1124T)", "Stairstep (4054T)",
            "Standish Rose (4105P)", "Star Flower (5211P)", "Star Magnolia (6031P)", "Star Twinkle (2172P)",
            "State House Blue (5242T)", "Stiletto Gray (4241P)", "Stoker Gray (4243D)", "Stone Fence (3243D)",
            "Stoneware Blue (3232T)", "Story Blue (1192T)", "Straw Stack (5014T)", "Strawberry Ice (7104T)",
            "Subtle Touch (2102P)", "Sugar Pink (OW41 1P)", "Sultan Blue (AC23 234A)", "Summer Day (OW5 2P)",
            "Summer Field (1103D)", "Summer House Blue (3185P)", "Summer Ice (2182P)", "Summer Storm (3184T)",
            "Summer'S Blanket (7065P)", "Sun Drenched (7041P)", "Sun Dried Stem (3061P)", "Sun Glint (OW2 1P)",
            "Sun Miracle (1013D)", "Sun Screen (2031P)", "Sunbaked (5063D)", "Sunny Ivory (7015P)",
            "Sunnyside Lane (7014T)", "Sunray (AC1 11A)", "Sun'S Enchantment (7064T)", "Sunset Light (4085P)",
            "Sunshine Tea (5054T)", "Sunstraw (5041P)", "Surrey Green (1112T)", "Swan Wing (OW1 1P)",
            "Sweet Cream (7075P)", "Sweet Mint (2122P)", "Sweet Yellow (7024T)", "Tapestry Beige (4064T)",
            "Tapestry Blue (5213D)", "Tapioca (2043P)", "Tavern Buff (4055P)", "Tea Grown (6072P)",
            "Teaberry Gray (4155P)", "Teardrop (2133P)", "Tempest Brown (AC15 153A)", "Tempest Sea (AC16 162A)",
            "Terra Dust (5091P)", "Terra Earth (5092T)", "Terra Peach (5065P)", "Terrace Stone (4044T)",
            "Terracotta (5093D)", "Terrestrial Green (3123D)", "Teton Gold (AC5 52A)", "Tickle Pink (5145P)",
            "Tiffany Powder (6022P)", "Tigerstripe (AC21 214A)", "Timeless Pink (6102P)", "Timid Pink (OW38 1P)",
            "Tiny Bud (7141P)", "Tiny Leaf (1065P)", "To Dream (3201P)", "Tracking Tan (4033D)", "Trail Print (3105P)",
            "Trailing Pink (7164T)", "Transition Green (2072P)", "Translucent (2012P)", "Tremont Blue (AC24 242A)",
            "Trimmountain Green (3133D)", "Trojan Gray (4233D)", "True Blue (7243D)", "Tumbling Water (OW8 2P)",
            "Turf (3112T)", "Turkish Tile (1163D)", "Turned Earth (4203D)", "Turquoise Beads (1133D)",
            "Tweedia Blue (2212P)", "Ultra Blue (AC12 124A)", "Ultra Green (AC7 72A)", "Valley Smoke (4075P)",
            "Vantage View (3141P)", "Velvet Touch (OW36 2P)", "Venus Light (2152P)", "Veranda Blue (3181P)",
            "Verona Gold (AC17 172A)", "Veronica Petal (6202P)", "Vessel Chip (4091P)", "Victorian Peach (5105P)",
            "Victorian White (OW32 2P)", "Villa Green (1054T)", "Vineyard Shadow (5231P)", "Vintage Rose (5114T)",
            "Viola Phlox (5155P)", "Violet Dust (5195P)", "Violet Illusion (6161P)", "Violet Note (6221P)",
            "Violet Petal (7171P)", "Violet Veil (5204T)", "Violet Whisper (OW36 1P)", "Vivid Lime (AC1 13A)",
            "Voyager Sky (3192T)", "Vulcan Blue (3233D)", "Wafting Pollen (2053P)", "Wafting Wave (OW10 2P)",
            "Wainscot Trim (4122T)", "Walden White (OW14 1P)", "Warley Rose (7165P)", "Warm Cocoon (7061P)",
            "Warm Smile (7055P)", "Warm Toast (5015P)", "Washed Mitten (5215P)", "Washed Needles (3125P)",
            "Water Blue (3161P)", "Water Chestnut (3045P)", "Weak Tea (5055P)", "Weatherbell (4235P)",
            "Weathered Brown (4151P)", "Weathervane (4224T)", "Wesley Blue (3224T)", "Westwind Dust (5075P)",
            "Wet Moccasin (4094T)", "Wetherburn Tan (3014T)", "Wheat Dust (5021P)", "Whetstone (4234T)",
            "Whisper Yellow (6032P)", "Whispering Willow (2083P)", "White Asparagus (OW7 2P)", "White Dawn (OW29 1P)",
            "White Fern (3091P)", "White Lace (OW21 1P)", "White Lilac (OW30 1P)", "White Peony (OW35 1P)",
            "White Wing (OW23 2P)", "Wild Iris (5163D)", "Willow Branch (3083D)", "Willow Stem (1075P)",
            "Willow Wind (2073P)", "Willow Wisp (1074T)", "Windmill White (4011P)", "Winestone (AC18 181A)",
            "Wing Flutter (3101P)", "Winsome Blue (1191P)", "Winter Day (1235P)", "Winter Moss (3053D)",
            "Winter Twig (4132T)", "Wintersweet Berry (5104T)", "Winthrop Brick (4102T)", "Wisely Pink (7135P)",
            "Wisteria White (OW29 2P)", "Wood Berry (4172T)", "Wood Box (3012T)", "Woodford (AC9 91A)",
            "Worn Blue Cloth (5241P)", "Worn Harness (4134T)", "Woven Blue (1164T)", "Woven Slats (3043D)",
            "Xerxes Blue (7192T)", "Yearning (7211P)", "Yellow Cluster (AC1 12A)", "Yellow Destiny (7044T)",
            "Yellow Fragrance (1015P)", "Yellow Glove (6053P)", "Yellow Grass (1042T)", "Yellow Jasmine (1023D)",
            "Yellow Pendant (1014T)", "Yellow Pinafore (7045P)", "Yellowed Leaf (3062T)", "Young Shoot (1052T)",
            "Zinnia Ruffles (7124T)", "Zinnia Scarlet (7123D)", "Zinnia Scent (7125P)",


    };

    /**
     * Each entry is "r,g,b" with values 0 to 255 and no spaces, because showNearestColor parses
     * them with Integer.valueOf and no trim.
     */
    static String[] ColorRGB = {
            "83,163,162", "225,235,220", "116,101,71", "203,210,225", "217,153,181", "245,224,179", "238,182,47",
            "225,221,201", "210,227,215", "197,101,125", "212,155,165", "245,229,173", "199,228,203", "241,234,225",
            "205,208,221", "222,237,191", "242,190,126", "187,207,152", "152,208,187", "85,150,89", "230,230,221",
            "221,203,222", "148,136,133", "207,185,204", "238,199,198", "153,139,133", "216,143,87", "243,231,214",
            "238,210,188", "174,111,86", "136,111,73", "235,198,207", "90,116,76", "136,169,214", "242,233,217",
            "239,230,211", "228,239,206", "169,123,71", "167,140,130", "219,202,177", "201,192,144", "130,163,173",
            "121,181,117", "116,96,76", "233,230,205", "195,185,179", "217,205,219", "199,158,147", "217,211,196",
            "132,136,92", "57,60,62", "215,188,167", "208,199,148", "185,209,217", "188,204,227", "96,120,177",
            "166,197,211", "142,156,181", "182,218,226", "192,227,215", "193,218,227", "131,167,191", "137,164,187",
            "189,208,220", "174,188,198", "128,170,197", "186,201,212", "166,194,210", "183,208,224", "138,165,186",
            "141,166,211", "131,184,209", "148,165,209", "224,233,230", "197,207,226", "204,215,222", "186,208,218",
            "179,205,219", "166,197,214", "133,173,190", "65,127,162", "185,208,229", "89,134,173", "138,180,210",
            "95,107,132", "169,203,215", "187,210,226", "199,206,225", "164,196,211", "179,214,228", "74,79,111",
            "127,165,190", "133,170,195", "79,99,157", "96,132,130", "195,207,227", "136,159,179", "142,155,180",
            "134,179,212", "169,186,199", "172,194,211", "180,203,216", "190,200,216", "66,81,119", "224,236,237",
            "104,114,169", "188,209,228", "226,235,233", "143,153,177", "195,212,229", "172,198,214", "201,229,218",
            "178,207,229", "241,234,217", "85,68,75", "186,163,201", "233,197,187", "208,188,178", "107,96,92",
            "143,139,141", "199,187,162", "132,164,185", "154,153,92", "139,156,189", "147,102,84", "131,104,92",
            "200,193,153", "178,139,143", "189,146,158", "189,164,133", "232,177,123", "247,205,76", "187,209,220",
            "151,87,73", "229,237,193", "166,155,190", "202,164,92", "232,197,158", "216,169,116", "114,62,67",
            "178,143,126", "131,171,210", "163,183,153", "223,197,173", "222,219,177", "201,198,141", "204,153,185",
            "131,176,220", "233,218,182", "205,212,98", "200,183,203", "174,131,127", "204,172,174", "225,185,187",
            "241,229,134", "141,110,83", "218,162,145", "179,174,75", "194,197,80", "226,213,180", "219,174,152",
            "189,149,118", "223,240,229", "204,226,187", "171,143,126", "108,135,74", "84,135,175", "234,236,198",
            "202,210,222", "129,163,182", "230,235,213", "226,231,190", "224,193,128", "125,171,80", "213,156,151",
            "209,191,148", "182,210,225", "176,200,198", "235,243,235", "197,203,224", "183,202,215", "82,125,155",
            "185,225,221", "149,107,80", "227,187,156", "193,137,121", "207,109,108", "230,162,145", "177,193,220",
            "217,143,49", "165,65,61", "145,159,187", "217,212,180", "220,213,177", "238,232,208", "75,140,120",
            "151,128,127", "150,121,90", "81,115,107", "83,126,151", "125,168,187", "186,203,214", "206,152,128",
            "243,238,191", "247,243,217", "193,208,184", "231,226,191", "184,153,187", "201,212,142", "243,222,183",
            "147,138,104", "193,230,214", "240,214,125", "75,83,135", "171,212,209", "138,171,179", "221,181,165",
            "163,159,184", "227,223,174", "205,199,186", "185,210,227", "188,220,220", "189,178,157", "232,200,213",
            "247,204,122", "244,238,188", "248,246,222", "114,95,94", "77,113,133", "143,114,162", "211,203,220",
            "233,193,178", "243,223,190", "226,234,175", "222,216,226", "106,120,92", "245,225,159", "248,215,121",
            "222,230,216", "223,232,199", "181,221,223", "238,231,178", "157,59,80", "198,222,224", "215,211,142",
            "239,233,227", "221,209,140", "188,204,214", "204,184,137", "74,119,139", "97,115,152", "118,92,88",
            "60,73,126", "193,214,224", "232,204,212", "229,238,192", "143,184,192", "113,77,70", "60,69,81",
            "228,226,211", "81,135,177", "222,233,175", "84,152,122", "152,177,164", "133,189,207", "128,65,94",
            "203,205,216", "238,235,194", "225,228,213", "149,135,135", "63,115,118", "202,166,163", "168,189,202",
            "227,210,93", "189,103,136", "89,77,69", "158,156,177", "187,188,212", "237,208,199", "198,150,171",
            "213,181,190", "177,214,199", "58,113,141", "77,150,129", "182,170,144", "166,67,106", "234,223,139",
            "245,223,180", "195,213,223", "240,227,222", "226,233,181", "194,219,183", "240,177,73", "121,86,69",
            "173,165,150", "201,227,203", "243,235,172", "209,112,104", "184,118,84", "144,133,112", "219,232,229",
            "236,202,206", "230,223,187", "66,71,69", "211,176,182", "75,142,174", "197,215,205", "207,199,180",
            "179,181,175", "202,178,156", "87,125,187", "192,215,224", "234,204,206", "143,164,201", "229,211,169",
            "74,135,179", "131,109,81", "156,202,104", "186,164,156", "183,142,150", "241,208,161", "55,124,119",
            "109,72,95", "184,102,148", "180,170,165", "111,96,90", "137,135,136", "235,239,225", "214,205,184",
            "216,233,200", "158,180,156", "205,220,196", "229,226,184", "244,227,132", "90,84,72", "153,78,57",
            "249,231,172", "240,208,120", "235,167,79", "247,198,72", "238,227,133", "149,137,75", "178,152,98",
            "232,221,137", "172,161,101", "191,148,62", "238,202,122", "247,243,218", "232,195,120", "234,200,207",
            "148,151,157", "192,216,150", "95,143,78", "178,183,186", "188,185,186", "223,223,220", "139,151,174",
            "138,147,154", "174,178,181", "192,194,196", "183,175,162", "209,211,148", "214,231,197", "221,234,209",
            "113,176,124", "78,121,126", "78,132,115", "209,228,195", "130,158,102", "175,174,95", "215,228,205",
            "224,238,197", "216,233,201", "167,187,147", "231,239,216", "170,202,102", "124,151,76", "228,238,197",
            "210,227,148", "79,139,90", "157,129,120", "131,165,186", "146,172,165", "185,211,222", "144,133,128",
            "191,160,96", "184,127,73", "222,172,128", "246,237,205", "249,244,194", "189,185,205", "198,188,212",
            "210,203,219", "151,137,140", "193,219,232", "219,224,181", "207,215,228", "197,197,145", "199,141,144",
            "232,188,121", "211,227,226", "213,182,129", "194,136,82", "62,112,131", "239,237,227", "241,224,212",
            "227,156,156", "168,98,101", "236,206,189", "219,236,234", "71,145,133", "182,200,212", "238,233,221",
            "68,121,95", "226,206,220", "221,221,226", "85,128,147", "240,232,194", "238,234,205", "246,238,202",
            "178,219,157", "214,237,196", "163,187,158", "140,178,209", "143,173,171", "138,65,84", "141,176,206",
            "141,194,107", "181,221,153", "215,236,194", "165,61,69", "212,116,97", "223,189,131", "155,158,201",
            "230,243,233", "205,222,214", "189,198,203", "64,138,135", "242,215,190", "162,138,141", "231,211,220",
            "172,158,199", "167,147,174", "215,233,183", "212,226,210", "242,235,177", "136,183,79", "58,99,165",
            "147,150,153", "246,233,181", "239,231,208", "232,237,191", "194,199,143", "192,196,196", "192,182,178",
            "224,233,175", "184,193,218", "196,194,204", "196,205,224", "187,193,212", "193,204,225", "201,203,221",
            "179,205,100", "235,238,198", "178,201,148", "235,238,196", "195,226,150", "203,220,143", "238,232,201",
            "223,233,214", "187,211,225", "200,219,179", "241,236,202", "201,229,214", "233,224,218", "195,209,218",
            "78,127,115", "68,121,85", "195,139,114", "237,206,192", "181,201,191", "196,147,84", "193,151,180",
            "142,149,79", "242,184,73", "220,178,174", "229,220,206", "189,163,153", "169,134,121", "53,121,137",
            "192,203,223", "236,194,57", "154,182,167", "244,219,161", "196,223,231", "206,228,192", "142,154,164",
            "199,145,153", "233,243,234", "239,235,206", "175,198,191", "233,227,215", "240,229,201", "208,199,220",
            "190,201,208", "212,206,146", "201,184,186", "75,78,106", "185,172,174", "167,121,109", "244,219,180",
            "145,161,196", "204,224,220", "214,209,186", "210,199,138", "182,152,125", "192,169,134", "94,132,170",
            "190,215,212", "148,190,80", "83,129,160", "173,133,119", "139,155,168", "103,80,73", "243,236,176",
            "180,208,222", "143,177,174", "193,224,210", "68,131,169", "144,162,194", "191,169,163", "213,155,154",
            "237,229,184", "154,126,91", "227,236,206", "79,149,171", "154,95,64", "142,146,151", "202,178,170",
            "178,160,192", "229,154,79", "197,94,68", "205,117,61", "227,221,219", "141,135,134", "164,198,149",
            "146,170,105", "188,223,217", "198,183,180", "185,197,214", "216,208,223", "220,237,189", "246,228,178",
            "232,201,188", "217,163,117", "126,85,131", "85,174,155", "241,216,181", "167,194,206", "173,197,222",
            "202,223,150", "186,217,190", "153,163,190", "68,95,155", "238,237,221", "241,234,217", "241,213,176",
            "86,127,139", "221,155,175", "237,217,177", "137,167,203", "209,203,176", "174,174,176", "151,133,95",
            "240,231,227", "238,228,198", "202,106,122", "134,173,184", "133,195,202", "209,225,222", "241,212,161",
            "210,215,229", "102,118,173", "212,194,213", "85,82,104", "128,107,141", "153,103,135", "201,219,199",
            "221,234,205", "223,185,200", "237,208,214", "236,210,209", "223,155,170", "238,198,193", "207,154,177",
            "235,208,214", "228,202,217", "231,189,196", "243,231,218", "231,198,200", "157,92,85", "199,187,207",
            "169,155,181", "216,201,218", "173,156,186", "203,183,176", "111,115,152", "143,106,84", "229,187,195",
            "136,206,192", "57,84,140", "246,235,138", "239,234,198", "188,215,224", "209,177,165", "229,188,155",
            "234,205,192", "235,209,219", "125,107,158", "242,226,193", "217,218,180", "91,138,147", "227,191,172",
            "199,190,145", "100,103,108", "158,133,129", "106,81,114", "106,116,162", "109,110,163", "156,161,187",
            "170,164,194", "185,174,175", "103,94,144", "118,95,97", "173,180,185", "188,191,193", "224,218,201",
            "133,155,173", "91,119,145", "221,210,184", "65,114,125", "113,71,70", "112,86,77", "112,81,70",
            "92,68,90", "134,94,80", "195,224,222", "164,95,104", "235,235,228", "160,210,171", "127,99,90",
            "219,195,142", "148,177,169", "139,194,191", "133,176,192", "137,75,69", "70,96,75", "236,203,117",
            "136,82,70", "138,129,113", "239,210,216", "237,203,201", "236,226,217", "230,195,200", "228,189,194",
            "210,154,166", "235,205,208", "164,104,126", "233,196,211", "235,226,216", "200,147,164", "132,101,90",
            "199,201,223", "124,115,153", "181,144,120", "223,228,210", "87,117,141", "209,186,136", "127,94,67",
            "100,81,67", "168,146,124", "166,192,200", "218,184,169", "207,200,172", "161,151,105", "237,232,204",
            "193,176,139", "230,195,190", "180,69,63", "246,217,81", "122,148,109", "62,128,156", "123,70,67",
            "175,219,208", "53,116,133", "227,235,224", "201,225,227", "183,211,216", "65,82,114", "164,113,74",
            "151,161,196", "207,150,115", "207,213,225", "99,112,143", "131,172,192", "150,157,154", "169,195,209",
            "137,198,199", "173,177,101", "199,186,163", "151,197,178", "204,227,185", "182,212,151", "139,196,182",
            "240,236,197", "242,224,183", "229,238,178", "226,215,225", "197,209,226", "109,162,80", "178,167,145",
            "132,173,200", "212,219,226", "176,186,204", "239,226,196", "195,209,225", "99,102,105", "220,204,178",
            "226,232,221", "186,201,212", "179,171,168", "177,201,150", "238,231,175", "221,186,208", "170,200,225",
            "199,227,230", "100,131,120", "237,229,217", "176,206,154", "247,241,177", "229,188,188", "159,135,128",
            "148,154,155", "174,200,204", "193,177,169", "143,145,137", "170,209,210", "246,244,230", "220,209,223",
            "244,232,228", "239,209,180", "82,80,114", "248,235,175", "175,147,170", "235,241,238", "214,162,129",
            "236,190,139", "218,224,134", "246,229,163", "238,219,175", "153,163,206", "225,236,207", "224,230,188",
            "239,203,190", "184,228,217", "194,218,102", "159,199,166", "181,161,131", "198,166,152", "177,184,202",
            "242,228,191", "193,218,222", "142,158,184", "193,197,195", "103,110,108", "96,107,118", "145,164,181",
            "126,178,212", "212,191,143", "228,159,154", "219,235,200", "245,237,231", "92,84,131", "221,237,234",
            "136,193,111", "167,195,204", "189,213,223", "132,166,179", "246,217,163", "242,217,158", "230,228,178",
            "247,246,222", "245,226,90", "244,238,197", "195,129,83", "247,238,181", "248,232,136", "237,217,79",
            "245,201,127", "202,181,165", "220,178,124", "229,208,165", "167,213,163", "244,239,220", "245,219,173",
            "210,232,203", "247,221,128", "171,151,124", "101,111,146", "241,235,198", "207,193,168", "241,215,184",
            "183,163,161", "213,228,213", "92,69,70", "71,89,93", "207,170,155", "179,135,120", "236,203,173",
            "184,172,139", "160,99,83", "118,146,113", "184,169,70", "227,195,209", "243,231,190", "187,113,72",
            "233,202,197", "244,237,220", "221,181,191", "220,232,177", "181,207,223", "150,136,109", "194,210,180",
            "212,154,192", "231,234,197", "231,227,193", "61,78,131", "106,135,119", "102,107,108", "83,135,196",
            "221,229,206", "169,192,156", "80,156,164", "102,96,97", "103,172,145", "190,212,223", "66,96,127",
            "61,125,101", "195,178,159", "193,214,206", "225,227,231", "194,223,220", "180,207,216", "157,123,67",
            "206,212,225", "223,191,165", "215,169,157", "238,227,207", "206,219,136", "173,183,198", "191,133,128",
            "221,194,210", "189,191,208", "231,219,227", "205,212,224", "208,194,216", "143,160,200", "234,233,231",
            "191,200,81", "130,171,193", "97,116,134", "236,233,194", "219,230,219", "166,137,126", "234,234,221",
            "230,196,217", "241,214,158", "246,224,172", "233,220,186", "195,202,218", "191,207,187", "186,215,218",
            "228,221,176", "237,210,174", "177,182,180", "197,180,178", "137,141,145", "128,153,171", "232,197,172",
            "177,145,118", "177,170,137", "227,211,173", "144,149,149", "246,231,182", "230,235,204", "238,235,200",
            "238,233,229", "217,230,194", "241,239,229", "227,227,228", "240,233,229", "230,226,219", "138,103,142",
            "161,177,97", "220,233,182", "230,235,201", "197,213,148", "213,209,198", "102,69,69", "211,228,192",
            "177,210,229", "171,190,205", "182,173,97", "166,141,130", "183,124,111", "185,141,123", "235,196,203",
            "229,224,224", "156,138,136", "187,179,148", "127,119,77", "176,189,208", "158,139,129", "136,186,188",
            "192,175,95", "152,156,190", "181,193,217", "220,203,89", "247,210,122", "248,240,170", "244,226,179",
            "226,230,148", "226,209,94", "245,232,128", "247,222,163", "222,219,141", "220,233,152", "227,156,169",
            "204,108,121", "237,198,203",

    };

    /**
     * Each entry is "L,a,b" as three comma-separated decimals. showNearestColor measures distances
     * against these values and then shows the ColorRGB entry at the same index, so each must be
     * the Lab form of that entry for the swatch to match what was measured. Splitting at the first
     * and last comma accepts negative values and any number of decimal places.
     */
    static String[] RGB_LAB = {"62.51,-24.54,-7.01", "92.02,-5.94,6.05", "43.86,1.22,19.15", "84.23,0.51,-8.15", "70.34,27.86,-4.87",
            "89.94,0.48,24.47", "77.38,8.52,70.27", "88.05,-2.01,10.2", "88.81,-7.8,3.87", "55.06,40.52,4.33", "69.84,22.55,3.17",
            "91.07,-2.81,29.08", "88.05,-14.09,8.92", "93.07,0.81,5.14", "83.75,1.42,-6.72", "91.7,-12.65,20.47",
            "80.47,10.86,39.05", "80.61,-16.07,24.97", "79.44,-22.25,4.57", "56.89,-33.89,25.72", "91.15,-1.56,4.32",
            "83.78,9.54,-7.08", "57.98,3.93,3.2", "77.67,11.07,-6.66", "83.64,13.5,5.6", "59.23,4.15,5.06", "65.98,21.97,40.53",
            "92.23,1.25,9.62", "86.08,6.31,14.35", "53.35,22.08,24.16", "48.74,4.47,24.75", "83.36,14.38,0.39",
            "46.27,-17.51,19.05", "68.63,-0.27,-26.24", "92.71,0.36,8.76", "91.6,-0.11,10.24", "92.94,-9.23,14.59",
            "55.47,11.9,35.01", "60.73,8.51,9.08", "82.26,1.91,14.51", "77.56,-4.29,25.2", "65.22,-8.93,-8.85",
            "68.58,-32.03,26.47", "42.55,4.86,14.41", "91.01,-3.14,12.43", "76.01,2.46,4.26", "83.87,6.6,-5.4", "68.8,13.46,11.45",
            "84.79,-0.51,8.07", "55.71,-8.94,23.09", "25.53,-0.79,-1.68", "78.19,6.29,14.05", "80.02,-4.7,26.52",
            "82.5,-6.33,-6.63", "81.69,-0.7,-13.1", "51.16,6.82,-32.79", "77.92,-7.28,-10.37", "64.34,0.54,-14.53",
            "84.92,-10.0,-7.8", "87.62,-13.65,2.0", "85.65,-6.4,-7.17", "66.97,-6.45,-16.18", "66.38,-4.01,-14.81",
            "82.59,-3.93,-8.05", "75.69,-2.77,-6.64", "67.82,-7.42,-18.2", "80.34,-2.87,-7.17", "77.09,-5.93,-11.07",
            "82.3,-4.98,-10.63", "66.69,-4.49,-13.79", "68.02,2.0,-25.5", "72.27,-11.01,-17.98", "68.15,4.08,-24.17",
            "91.69,-3.51,0.39", "83.06,0.35,-10.46", "85.49,-2.34,-4.69", "82.33,-5.29,-7.4", "81.11,-5.72,-9.79",
            "78.01,-6.62,-11.84", "68.72,-9.34,-12.98", "50.95,-9.22,-24.6", "82.58,-3.29,-12.84", "54.58,-4.37,-25.22",
            "71.59,-6.72,-19.52", "45.49,1.57,-15.25", "79.82,-8.61,-9.64", "83.14,-4.35,-10.4", "82.92,1.31,-10.12",
            "77.52,-7.37,-10.97", "83.74,-8.44,-10.63", "34.8,6.3,-19.0", "66.14,-6.77,-16.9", "68.05,-6.51,-16.73",
            "43.19,9.16,-33.74", "52.87,-12.96,-3.01", "82.95,-0.08,-11.17", "64.68,-3.48,-12.95", "64.04,0.86,-14.43",
            "71.16,-6.78,-21.28", "74.84,-3.12,-8.48", "77.51,-3.85,-10.93", "80.56,-5.0,-9.0", "80.47,-0.25,-9.06",
            "35.17,4.99,-23.44", "92.62,-3.75,-1.86", "49.68,10.24,-30.46", "83.01,-3.1,-11.65", "92.41,-3.32,-0.09",
            "63.47,1.61,-13.6", "84.29,-2.27,-10.22", "78.66,-5.3,-10.83", "88.8,-11.2,2.21", "81.86,-4.9,-13.96", "92.88,-0.49,8.99",
            "31.24,8.61,-1.46", "70.32,15.35,-16.2", "82.45,11.1,9.66", "77.83,5.38,7.56", "42.03,3.63,3.86",
            "58.58,1.85,-0.55", "76.45,0.12,14.09", "66.0,-6.0,-14.32", "62.32,-8.99,32.01", "64.4,1.5,-18.91",
            "47.8,15.7,17.36", "46.69,8.85,10.81", "77.9,-3.96,20.91", "61.89,15.32,3.53", "65.13,17.94,-0.07", "69.06,4.4,19.35",
            "76.3,13.4,35.06", "84.09,1.63,66.48", "82.71,-5.08,-7.88", "44.45,24.8,19.49", "92.24,-9.88,20.28", "66.24,10.89,-16.49",
            "69.64,5.25,42.02", "81.76,6.79,24.0", "72.62,10.53,33.67", "33.18,23.23,6.98", "62.49,10.58,13.96",
            "68.73,-3.78,-23.92", "72.43,-12.42,12.87", "81.26,5.4,15.27", "86.81,-5.71,20.89", "79.07,-7.77,28.8",
            "69.1,23.97,-9.06", "70.46,-3.85,-26.72", "87.52,-0.48,19.43", "82.51,-17.68,54.33", "76.56,9.57,-7.84",
            "59.08,15.84,8.54", "73.38,11.83,3.27", "78.82,14.53,4.35", "90.16,-8.64,47.23", "49.18,8.39,19.68",
            "71.66,18.31,16.83", "69.98,-11.08,50.08", "77.47,-16.11,56.45", "85.66,-0.77,17.79", "74.79,13.17,17.41",
            "64.95,10.64,21.97", "93.36,-7.53,3.34", "87.51,-14.11,16.5", "61.8,7.82,12.9", "53.32,-20.6,29.51",
            "54.7,-5.54,-26.19", "92.45,-6.87,18.07", "84.07,-0.4,-6.81", "65.44,-7.09,-13.52", "92.22,-5.42,10.0",
            "90.43,-8.41,19.26", "79.54,2.33,36.49", "65.3,-30.95,41.31", "69.84,20.41,10.92", "78.04,-0.17,23.86",
            "82.79,-6.11,-10.44", "79.01,-8.4,-1.74", "95.1,-4.03,2.89", "81.98,2.05,-11.01", "80.47,-3.74,-8.58",
            "50.85,-6.34,-20.64", "86.81,-13.65,-2.37", "49.24,13.21,21.65", "78.81,9.86,20.94", "62.48,19.19,17.0",
            "57.68,38.2,18.1", "72.93,22.9,18.8", "77.87,0.19,-15.19", "65.73,20.3,58.09", "41.8,40.87,23.71",
            "65.57,1.21,-15.99", "84.69,-3.53,16.33", "85.12,-3.39,18.53", "91.96,-1.94,12.28", "53.96,-25.76,4.23",
            "55.98,8.57,3.78", "53.19,6.77,21.17", "46.12,-13.98,0.5", "51.05,-7.83,-18.01", "66.76,-9.72,-14.32",
            "80.91,-3.51,-7.37", "67.65,16.97,20.43", "93.49,-5.67,23.2", "95.57,-2.93,12.89", "81.95,-9.37,10.1",
            "89.56,-3.96,17.59", "67.22,17.44,-13.19", "82.78,-14.71,33.2", "89.36,1.29,21.58", "57.77,-2.21,19.37",
            "88.45,-15.01,3.73", "86.18,-2.36,46.65", "37.21,11.27,-30.0", "82.19,-13.89,-2.95", "68.13,-9.35,-7.78",
            "76.96,11.96,13.47", "66.83,6.4,-12.29", "88.15,-6.32,24.36", "80.56,-0.17,7.17", "83.04,-4.76,-11.1",
            "85.66,-10.41,-3.52", "73.19,0.39,12.05", "83.73,13.28,-2.28", "84.3,5.26,45.94", "93.51,-5.72,24.77", "96.5,-3.31,11.67",
            "42.51,7.46,3.42", "46.13,-7.2,-14.97", "52.74,20.6,-21.4", "82.92,5.83,-7.37", "81.28,11.9,12.78", "89.74,1.74,18.51",
            "90.91,-12.03,27.6", "87.18,3.81,-4.15", "48.97,-10.67,13.63", "89.84,-2.47,34.53", "87.08,-0.03,49.85", "90.45,-5.12,5.82",
            "90.65,-8.58,14.91", "85.57,-12.46,-5.28", "91.11,-5.75,26.49", "39.78,42.44,8.98", "86.93,-7.47,-3.66",
            "83.58,-8.87,34.45", "92.72,0.98,3.58", "83.52,-5.77,35.48", "81.31,-3.39,-6.77", "75.62,0.15,26.33", "48.02,-9.72,-15.66",
            "48.72,2.82,-22.08", "41.95,9.92,6.33", "32.75,10.89,-31.61", "84.53,-4.96,-7.25", "84.67,11.01,-0.37",
            "92.47,-10.52,21.11", "72.42,-11.72,-8.48", "36.89,14.19,10.25", "29.35,-0.55,-8.4", "89.76,-1.89,7.49",
            "54.64,-5.6,-27.44", "90.36,-12.99,26.8", "58.13,-28.72,9.09", "70.29,-11.12,3.73", "73.7,-13.59,-14.74",
            "36.74,30.75,-4.82", "82.7,1.37,-5.65", "92.42,-5.54,20.12", "90.09,-3.6,6.89", "57.86,5.23,1.89", "45.51,-16.44,-7.06",
            "71.44,12.61,6.46", "75.65,-4.4,-8.9", "83.7,-8.14,58.39", "54.69,38.08,-2.79", "34.11,3.52,6.57",
            "65.42,4.91,-10.56", "77.05,4.33,-12.05", "85.75,8.61,8.1", "67.37,21.14,-3.94", "76.83,12.86,-0.29", "82.84,-15.02,3.32",
            "45.52,-9.47,-20.74", "57.39,-27.99,4.04", "70.22,0.02,14.87", "43.4,44.52,-1.8", "88.14,-7.88,42.13",
            "89.71,1.12,23.65", "84.38,-4.01,-6.93", "91.2,3.54,3.97", "90.77,-10.71,24.34", "84.9,-14.74,14.82",
            "76.55,13.03,59.75", "40.24,12.12,15.6", "68.28,0.26,8.74", "87.92,-12.93,8.75", "92.4,-6.67,31.34",
            "58.5,37.03,21.54", "56.21,22.15,29.23", "56.3,0.55,12.77", "91.06,-4.82,-0.05", "84.38,12.48,2.42",
            "88.64,-3.39,18.36", "30.07,-2.51,0.48", "75.22,13.51,1.66", "56.32,-11.77,-23.15", "84.56,-7.85,2.83",
            "80.58,-0.43,10.41", "73.6,-1.8,2.77", "74.28,5.12,14.3", "52.51,4.75,-36.43", "84.72,-5.79,-6.97",
            "84.69,10.73,2.84", "67.26,1.19,-21.17", "85.19,-0.16,22.9", "54.42,-6.47,-28.95", "47.82,4.4,18.83",
            "76.46,-31.28,43.53", "69.29,6.63,7.03", "63.32,16.65,1.72", "85.33,4.89,27.41", "48.08,-22.87,-3.87",
            "35.84,19.64,-7.07", "54.2,38.63,-10.61", "70.55,2.68,3.82", "42.37,4.93,5.62", "56.85,0.93,-0.28",
            "93.87,-3.74,6.23", "82.76,-0.4,11.47", "90.43,-11.34,14.01", "71.33,-12.11,9.64", "86.21,-9.27,9.98",
            "89.26,-5.7,20.76", "89.88,-6.66,47.89", "36.36,0.16,7.88", "42.42,29.26,26.46", "91.88,-2.44,30.73",
            "84.62,0.24,47.17", "73.69,16.53,53.86", "82.34,5.02,66.3", "89.4,-8.91,46.71", "57.2,-4.27,34.52",
            "64.29,2.23,31.76", "87.44,-7.86,42.2", "66.18,-4.79,32.47", "64.13,7.04,49.95", "82.97,2.69,44.12", "95.59,-2.78,12.41",
            "80.66,3.71,42.11", "83.75,12.98,0.95", "62.69,0.11,-3.51", "83.34,-18.98,29.74", "55.03,-28.96,29.36",
            "74.33,-1.16,-2.12", "75.62,1.22,-0.15", "88.85,-0.53,1.44", "62.54,0.74,-13.36", "60.74,-1.78,-4.79", "72.58,-0.82,-2.02",
            "78.52,-0.32,-1.25", "72.02,0.57,7.61", "83.21,-10.42,30.82", "89.71,-11.52,14.53", "91.23,-8.65,10.56",
            "66.81,-31.09,20.28", "48.38,-13.4,-7.43", "51.47,-22.07,3.54", "88.54,-12.08,13.86", "62.1,-19.91,26.01",
            "69.88,-11.01,40.23", "89.18,-8.36,9.64", "92.21,-11.53,18.15", "90.45,-11.18,13.53", "73.68,-14.03,17.89",
            "93.37,-6.59,10.11", "77.33,-26.23,45.75", "59.24,-22.07,36.02", "92.5,-10.13,18.59", "87.49,-17.97,36.46",
            "53.16,-30.49,20.19", "56.65,9.23,8.85", "66.25,-6.6,-14.5", "68.53,-10.32,0.58", "83.16,-6.33,-8.28",
            "56.69,3.21,4.15", "67.6,3.14,37.23", "58.22,16.28,37.66", "74.15,12.57,29.44", "93.75,-2.09,16.45",
            "95.51,-6.07,24.53", "76.23,5.19,-9.49", "77.91,7.94,-10.68", "82.82,5.31,-7.01", "58.71,5.76,0.29", "86.05,-5.89,-9.2",
            "87.94,-8.74,20.36", "85.87,-0.21,-7.26", "78.56,-8.26,25.98", "64.62,22.31,7.18", "78.94,7.44,39.46",
            "89.15,-5.45,-1.35", "75.78,3.81,30.9", "61.69,16.25,37.37", "44.98,-11.16,-15.6", "93.71,-1.05,5.01", "90.3,3.8,7.88",
            "71.46,26.31,10.68", "49.87,28.51,10.56", "84.95,7.79,12.2", "92.2,-5.92,-0.97", "55.71,-26.0,-0.71",
            "79.8,-3.63,-7.99", "92.5,-0.36,6.35", "47.0,-24.07,8.77", "84.87,9.29,-4.37", "88.35,0.9,-2.44", "51.6,-9.56,-14.83",
            "91.82,-3.32,19.31", "92.39,-3.41,14.44", "93.94,-3.03,18.24", "83.36,-24.41,26.02", "91.25,-14.65,17.2",
            "73.64,-13.61,11.88", "71.13,-5.34,-19.67", "68.77,-10.58,-2.39", "37.94,33.07,3.42", "70.55,-4.72,-18.92",
            "73.32,-32.63,37.97", "84.03,-24.92,28.99", "91.01,-14.13,17.91", "41.24,43.33,18.08", "59.62,35.48,27.06",
            "78.49,4.33,33.58", "66.52,8.16,-22.21", "94.7,-6.03,3.29", "87.15,-7.1,1.94", "79.52,-2.1,-3.55",
            "53.32,-23.56,-5.4", "87.69,5.47,15.62", "60.01,9.5,1.74", "86.5,8.37,-1.92", "67.81,13.11,-19.03",
            "63.75,12.4,-11.31", "90.02,-14.34,22.16", "88.57,-7.51,6.14", "92.41,-6.41,28.81", "69.49,-32.51,46.85",
            "42.46,7.31,-39.69", "62.23,-0.49,-1.96", "92.29,-3.42,26.68", "91.79,-1.08,12.04", "92.42,-9.11,21.58",
            "78.82,-10.69,27.34", "79.04,-1.37,-0.49", "74.97,2.81,3.26", "90.51,-12.26,27.03", "78.3,1.95,-13.42",
            "79.04,2.54,-4.73", "82.42,0.67,-10.36", "78.34,1.67,-10.13", "81.98,0.45,-11.57", "82.19,2.74,-9.08",
            "78.75,-24.39,48.54", "93.03,-7.52,18.89", "78.29,-16.95,23.8", "92.99,-7.81,19.86", "86.23,-22.74,33.61",
            "85.06,-17.78,35.71", "91.81,-3.01,15.67", "91.23,-6.63,8.0", "83.38,-5.08,-9.53", "85.23,-13.3,17.42",
            "93.06,-3.8,16.95", "88.7,-11.94,4.15", "89.81,2.01,3.97", "83.21,-2.93,-6.03", "49.91,-19.47,1.28",
            "46.77,-26.21,14.3", "63.05,18.07,21.72", "85.11,8.6,10.86", "79.43,-8.62,2.65", "64.65,11.25,39.95",
            "67.37,20.36,-8.98", "60.04,-13.31,35.75", "78.44,10.22,61.77", "76.35,14.47,7.73", "88.22,0.7,7.89",
            "69.24,7.83,8.63", "59.17,11.33,12.02", "47.66,-16.3,-15.1", "81.59,0.25,-11.1", "80.19,1.81,69.42",
            "71.87,-12.47,4.4", "88.3,0.41,31.45", "87.25,-7.21,-6.87", "88.27,-13.6,15.01", "63.26,-2.16,-6.65",
            "65.79,21.42,3.82", "94.94,-4.87,3.14", "92.74,-3.41,14.43", "78.22,-9.07,0.85", "90.49,-0.02,6.5",
            "91.22,-0.78,14.86", "81.69,6.95,-9.23", "80.51,-2.37,-4.75", "82.12,-7.0,30.43", "76.43,6.32,1.15",
            "34.37,5.85,-16.54", "71.71,4.97,0.64", "55.41,16.21,13.6", "88.64,2.78,22.16", "66.41,2.24,-19.69",
            "87.75,-7.33,-0.33", "83.82,-2.15,11.92", "80.01,-5.17,31.74", "65.16,7.08,18.27", "70.64,3.02,21.01",
            "54.15,-2.84,-24.15", "84.26,-8.81,-1.35", "72.27,-31.12,49.76", "52.28,-6.89,-21.32", "59.29,13.2,13.37",
            "63.44,-2.83,-8.65", "36.59,8.44,7.78", "92.72,-6.67,29.75", "82.05,-6.33,-9.97", "69.97,-12.05,-2.28",
            "86.77,-12.78,3.38", "52.56,-8.63,-26.13", "66.54,0.9,-18.4", "71.18,6.91,5.96", "69.67,21.36,9.02",
            "90.64,-4.31,22.76", "54.95,5.75,23.01", "92.1,-8.08,13.4", "58.46,-15.63,-18.18", "46.59,20.71,27.6",
            "60.69,-0.44,-3.14", "74.6,7.24,7.18", "68.59,12.52,-13.94", "69.96,20.92,49.55", "52.53,38.94,33.98",
            "58.4,29.74,44.72", "88.63,1.67,1.67", "57.13,2.03,1.32", "76.55,-20.32,20.75", "66.71,-19.43,30.63",
            "86.37,-12.52,-0.91", "75.77,4.76,3.4", "79.28,-0.68,-9.8", "84.64,5.43,-6.37", "91.52,-13.65,21.23",
            "91.0,-1.3,26.44", "83.36,8.8,10.42", "71.27,14.24,31.42", "42.51,25.21,-18.95", "65.7,-31.23,1.57",
            "87.67,3.34,20.26", "77.04,-6.49,-9.0", "78.7,-2.71,-15.02", "85.9,-18.73,33.26", "84.0,-15.25,9.8",
            "67.31,2.23,-14.96", "41.27,8.4,-35.64", "93.49,-2.38,7.78", "92.88,-0.49,8.99", "86.83,4.21,21.69",
            "51.08,-10.93,-10.97", "71.06,27.29,-0.46", "87.5,0.82,22.05", "67.75,-1.72,-21.56", "81.68,-2.41,14.1",
            "71.39,0.37,-1.03", "56.61,1.04,22.91", "92.3,2.33,2.98", "90.75,-1.44,15.72", "56.69,39.38,8.5",
            "68.59,-10.48,-9.87", "75.22,-17.9,-9.77", "88.4,-5.83,-0.38", "86.31,2.84,28.74", "86.11,0.96,-7.4",
            "50.82,8.43,-31.0", "80.57,9.62,-7.13", "36.33,6.29,-12.21", "48.67,14.98,-15.48", "50.13,25.07,-9.46",
            "85.74,-9.61,7.7", "91.15,-9.31,12.5", "78.97,15.91,-2.43", "86.12,10.99,0.74", "86.39,8.79,3.76",
            "71.14,27.28,2.45", "83.28,13.27,7.74", "69.41,23.15,-4.15", "85.95,10.3,0.47", "83.98,11.54,-4.07",
            "80.56,15.96,2.12", "92.32,1.88,7.69", "82.83,11.85,3.28", "46.67,25.67,15.44", "77.59,7.85,-8.46",
            "66.2,10.02,-11.53", "82.77,8.18,-6.5", "66.95,11.84,-13.13", "76.09,5.9,6.09", "49.76,7.14,-20.41",
            "48.37,11.69,18.05", "79.87,16.15,1.63", "78.18,-24.86,-0.03", "36.6,7.83,-34.08", "92.13,-9.28,47.84",
            "92.32,-4.1,17.95", "84.46,-7.04,-7.39", "74.86,9.6,10.35", "79.22,9.97,22.06", "84.6,8.03,10.1",
            "86.32,10.61,-1.62", "49.06,17.91,-24.88", "90.46,0.28,17.95", "86.23,-6.58,18.48", "54.91,-13.44,-9.81",
            "80.12,9.89,14.25", "76.89,-3.88,23.74", "43.89,-0.08,-3.21", "58.01,8.78,5.65", "38.54,16.91,-14.85",
            "50.06,7.66,-25.79", "48.7,12.43,-28.48", "66.91,3.63,-13.89", "69.01,8.07,-14.48", "72.25,4.07,0.88",
            "43.01,15.25,-26.17", "43.01,9.62,2.37", "73.14,-1.45,-3.38", "77.36,-0.66,-1.37", "87.21,-0.83,9.0",
            "63.18,-3.63,-11.87", "49.21,-3.26,-17.27", "84.59,-0.45,14.13", "45.52,-13.35,-11.2", "35.34,17.83,8.08",
            "39.37,9.28,9.34", "37.84,11.32,11.54", "32.56,14.53,-9.03", "44.12,14.37,14.49", "87.21,-9.83,-2.24",
            "48.73,28.99,7.09", "92.94,-1.22,3.34", "80.08,-23.79,14.01", "44.87,9.82,9.39", "79.82,0.87,29.55",
            "70.15,-11.47,0.76", "74.94,-18.27,-4.23", "69.61,-10.46,-12.73", "39.61,25.42,15.12", "38.57,-14.48,8.89",
            "82.98,0.93,46.54", "41.16,21.08,16.55", "54.69,0.57,9.85", "86.82,10.97,0.73", "84.59,11.52,5.37",
            "90.52,1.85,5.54", "82.01,13.08,2.09", "80.23,14.58,2.68", "69.42,22.51,1.99", "85.07,10.88,2.35",
            "51.4,27.06,-2.13", "82.81,15.39,-2.57", "90.42,1.34,5.9", "66.67,22.37,-1.05", "45.95,10.74,10.99",
            "81.59,3.54,-11.04", "50.87,11.62,-19.18", "62.92,10.42,17.96", "89.87,-4.79,8.11", "48.22,-4.38,-16.46",
            "76.55,0.94,28.18", "43.04,9.77,20.65", "36.4,5.58,11.19", "62.25,4.68,14.61", "76.26,-7.04,-6.93",
            "77.51,9.81,12.06", "80.66,-2.2,14.77", "62.58,-3.46,25.46", "91.79,-2.91,14.1", "72.63,0.35,21.05",
            "81.77,11.52,7.06", "45.08,44.51,27.15", "87.02,-4.58,67.47", "58.76,-16.69,17.59", "50.89,-12.32,-21.23",
            "36.39,22.27,11.64", "84.28,-16.37,0.67", "45.94,-14.81,-15.36", "92.26,-4.58,4.35", "87.99,-7.45,-3.65",
            "82.86,-8.2,-5.57", "35.16,2.49,-20.36", "52.42,15.64,29.5", "66.84,4.08,-19.0", "67.04,17.01,26.73",
            "85.28,0.25,-6.56", "47.65,2.77,-18.44", "68.39,-8.9,-14.58", "64.4,-3.07,0.68", "77.52,-5.74,-9.87",
            "76.17,-19.03,-6.71", "70.61,-12.75,38.07", "76.22,0.8,13.22", "76.11,-18.92,4.55", "87.73,-14.92,17.84",
            "81.6,-20.5,26.78", "75.26,-21.27,1.09", "92.88,-4.89,19.25", "89.77,-0.09,22.14", "92.21,-12.5,27.88",
            "87.21,5.48,-3.54", "83.57,-0.69,-9.7", "61.68,-32.61,36.74", "69.12,0.26,12.72", "68.99,-7.16,-18.06",
            "87.19,-1.03,-4.22", "75.48,0.18,-10.17", "90.29,-0.36,16.12", "83.4,-1.53,-9.43", "43.42,-0.52,-2.1",
            "82.86,1.38,14.85", "91.36,-3.92,4.59", "80.34,-2.87,-7.17", "70.8,2.3,2.53", "78.26,-17.01,22.7",
            "91.05,-6.15,27.94", "79.25,16.04,-6.33", "79.39,-4.52,-15.61", "88.45,-8.51,-4.55", "52.53,-13.4,2.33",
            "91.34,0.67,6.73", "79.63,-19.24,22.46", "94.3,-7.54,31.43", "79.94,14.54,5.48", "58.61,7.88,7.09",
            "63.45,-1.94,-1.28", "79.04,-7.83,-4.92", "73.54,4.32,6.1", "60.11,-2.25,3.95", "81.35,-12.46,-4.72",
            "96.03,-1.71,6.89", "85.2,6.24,-5.5", "92.88,3.34,3.35", "85.76,6.07,18.09", "35.91,9.14,-19.1",
            "92.85,-4.44,30.5", "64.36,14.42,-8.08", "94.68,-2.5,0.73", "70.93,14.85,24.46", "80.09,9.79,31.75",
            "87.08,-15.08,42.99", "90.99,-3.64,34.04", "88.05,-0.1,23.84", "67.86,5.95,-22.93", "91.98,-8.61,12.7",
            "89.98,-8.92,19.65", "84.51,10.59,11.08", "87.45,-16.26,0.64", "83.37,-24.59,53.29", "76.86,-19.62,12.11",
            "67.51,2.6,18.2", "70.81,9.46,11.52", "74.97,1.16,-9.84", "90.92,-1.01,19.62", "85.51,-7.41,-4.75",
            "64.98,0.13,-15.23", "79.35,-1.74,0.5", "46.18,-3.08,0.18", "45.06,-1.61,-7.51", "66.73,-2.91,-10.93",
            "70.45,-8.36,-22.41", "78.21,0.35,26.77", "72.21,24.83,12.85", "91.16,-11.3,15.07", "94.26,1.65,3.81",
            "38.7,14.51,-25.13", "92.59,-5.78,-0.38", "72.81,-33.4,35.24", "77.24,-7.44,-7.62", "83.97,-5.9,-7.58",
            "66.36,-8.52,-10.45", "88.01,2.42,30.07", "87.58,0.31,31.99", "89.73,-7.18,24.51", "96.42,-3.65,11.55",
            "89.28,-8.96,66.16", "93.69,-4.47,20.42", "60.14,20.58,34.97", "93.62,-5.55,28.5", "91.51,-7.21,48.07",
            "86.23,-8.4,67.19", "83.44,6.45,42.36", "75.24,4.86,10.8", "75.36,8.18,33.09", "84.36,0.85,23.85",
            "81.16,-24.33,19.77", "94.42,-1.5,9.68", "88.6,2.25,25.72", "89.83,-12.39,11.55", "88.57,-2.85,48.28",
            "63.84,3.12,16.85", "47.63,4.79,-20.22", "92.73,-3.89,18.54", "78.79,0.84,14.25", "87.48,4.27,18.44",
            "68.89,6.89,3.66", "89.23,-7.66,5.54", "32.17,10.03,3.21", "36.92,-5.87,-4.59", "72.72,11.15,12.71",
            "60.45,14.61,14.51", "83.88,7.11,19.11", "70.81,-1.01,18.43", "48.66,22.74,19.39", "57.99,-16.43,14.24",
            "69.02,-6.7,51.4", "81.98,13.51,-2.78", "91.73,-2.3,21.27", "55.26,25.18,34.73", "83.9,10.0,6.44",
            "93.92,-0.49,8.97", "77.59,15.86,0.36", "90.0,-12.93,25.26", "81.88,-5.29,-10.75", "57.6,0.84,16.35",
            "82.46,-10.71,12.94", "70.37,27.39,-10.95", "91.7,-7.09,17.5", "89.85,-4.17,16.96", "34.57,9.55,-31.8",
            "54.08,-13.71,5.2", "45.22,-1.7,-1.23", "55.57,0.87,-36.74", "89.89,-6.64,10.19", "75.38,-14.39,15.45",
            "60.35,-21.11,-11.36", "41.7,2.57,0.27", "65.59,-27.99,7.03", "83.78,-5.07,-7.86", "40.08,-1.9,-20.71",
            "48.13,-26.63,6.81", "73.74,2.94,11.82", "84.05,-8.48,1.52", "90.28,0.05,-2.18", "86.83,-10.03,-1.76",
            "81.61,-7.07,-7.44", "54.1,6.32,35.17", "84.95,0.44,-7.05", "79.6,7.43,17.2", "73.29,14.99,12.54",
            "90.69,0.44,10.99", "84.91,-16.99,39.06", "74.3,-0.44,-8.71", "61.45,21.48,11.59", "81.24,12.14,-4.45",
            "77.85,2.58,-8.69", "88.65,5.45,-2.44", "84.85,-0.08,-6.68", "80.33,8.84,-9.13", "66.15,3.16,-22.31",
            "92.44,-0.02,1.06", "78.06,-18.75,56.59", "68.08,-8.4,-15.6", "48.32,-2.59,-12.12", "91.76,-5.25,19.18",
            "90.3,-5.61,4.03", "59.76,9.19,9.96", "92.45,-2.23,6.24", "82.7,15.38,-5.93", "86.75,1.46,30.87",
            "89.9,-0.04,28.01", "88.1,-0.93,18.17", "81.41,0.72,-8.7", "81.62,-9.03,8.02", "84.16,-8.89,-4.69",
            "87.76,-4.67,22.8", "85.71,4.0,21.13", "73.84,-2.11,0.39", "74.87,5.67,3.18", "58.75,-0.65,-2.63",
            "62.23,-4.57,-12.22", "82.04,8.61,17.01", "62.73,8.01,18.75", "69.66,-2.94,17.83", "85.1,-0.36,20.67",
            "61.61,-1.8,-0.64", "91.81,-2.29,25.52", "92.03,-6.86,14.35", "92.54,-4.66,17.21", "92.69,0.98,2.5",
            "89.6,-10.46,15.95", "94.4,-1.05,5.0", "90.35,0.18,-0.5", "92.84,1.65,2.74", "90.1,0.13,3.84",
            "48.71,21.06,-15.92", "69.64,-18.01,38.69", "90.35,-12.71,23.19", "91.96,-7.33,15.8", "82.85,-15.93,30.18",
            "84.02,-0.54,5.87", "33.36,14.19,5.72", "88.62,-11.87,15.54", "82.59,-6.76,-12.89", "76.21,-3.34,-9.66",
            "70.21,-7.4,39.77", "60.89,7.56,9.29", "58.01,21.2,16.33", "62.64,14.06,15.96", "82.78,14.79,1.66",
            "89.65,1.68,0.58", "59.32,6.37,3.51", "73.09,-2.27,16.76", "50.16,-3.57,24.14", "76.39,-0.58,-10.98",
            "59.59,5.41,7.91", "72.45,-15.75,-6.29", "71.59,-4.49,42.65", "65.38,5.79,-17.89", "78.05,0.79,-13.27",
            "81.27,-7.77,57.29", "85.77,2.2,47.75", "94.01,-7.53,34.57", "90.35,-0.9,25.03", "89.44,-13.43,39.22",
            "83.37,-7.98,57.55", "91.17,-9.11,51.41", "89.33,0.26,31.85", "86.19,-10.3,38.45", "89.84,-16.69,37.66",
            "71.78,28.05,3.98", "57.35,38.96,10.06", "83.44,14.45,2.64",


    };


    /**
     * Bundled pictures chosen by Global.position in init. There are 17 ids, so valid positions run
     * from 0 to 16; any other value throws inside init's try block, and its catch leaves the
     * previous image on screen.
     */
    int res[] = {
            R.drawable.c1, R.drawable.c2, R.drawable.c3, R.drawable.c4, R.drawable.c5, R.drawable.c6, R.drawable.c7, R.drawable.c8,
            R.drawable.c9, R.drawable.c10, R.drawable.c11, R.drawable.c12, R.drawable.c13, R.drawable.c14, R.drawable.c15, R.drawable.c16,
            R.drawable.c17
    };


    /**
     * Set from the launch intent's "action" extra: 0 starts a full-size camera capture, 1 starts a
     * gallery pick, and any other value, including this default of -1 when the extra is absent,
     * opens the inspiration screen.
     */
    int action = -1;
    /**
     * Request code for the full-size capture started in onCreate. onActivityResult matches it with
     * the literal 222, because a switch case needs a compile-time constant and this field is not
     * final, so changing the value here also means changing that case label.
     */
    int PICTURE_RESULT = 222;
    /**
     * MediaStore row created in onCreate before the capture starts. The camera writes the
     * full-size photo there, and the 222 result case decodes it from this uri.
     */
    Uri imageUri;
    /**
     * Path of the JPEG written by onCaptureImageResult. It is assigned before the write is
     * attempted, so it holds the path even when writing fails.
     */
    String selected_image;

    //---------------------------------------------------------------------------------------//
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_color_activity);

        // Must be assigned before onResume runs init, because the heart checks there load their
        // drawables through this static reference.
        context = this;
        cbList = new ArrayList<>();
        crownDatabase = new CrownDatabase(this);
        Intent launchIntent = getIntent();
        // hasExtra guards the read, so a launch without extras keeps the default of -1; with no
        // extras at all getExtras would return null and the getInt call would throw.
        if (launchIntent.hasExtra("action")) {
            action = launchIntent.getExtras().getInt("action");
        }
        if (action == 0) {

            // A new MediaStore image row gives the camera a destination for the full-size photo.
            // Passing it as EXTRA_OUTPUT makes the camera write the picture there instead of
            // returning a thumbnail in the result intent, which is why the 222 result case reads
            // from imageUri and never looks at the result's data.
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.TITLE, "New Picture");
            values.put(MediaStore.Images.Media.DESCRIPTION, "From your Camera");

            // insert returns the uri of the newly created row, which is kept in the field so the
            // result handler can find the photo later.
            imageUri = getContentResolver().insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, PICTURE_RESULT);


        } else if (action == 1) {
            // If no app can handle ACTION_PICK, startActivityForResult throws
            // ActivityNotFoundException; the catch shows its message, and the activity stays on
            // its default picture.
            try {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, 1);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

        } else {
            // The inspiration screen is started on top without finishing this activity, so
            // returning from it runs onResume and init again, where a set Global.yes flag loads a
            // bundled picture.
            Intent i = new Intent(MatchColor_Activity.this, Option_Inspirition.class);
            startActivity(i);
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // init runs on every resume, not just once, so views are looked up and listeners attached
        // again each time. It is also where the default drawable is shown the first time and where
        // a pending Global.yes choice is loaded. Android delivers onActivityResult before
        // onResume, so a returned photo is already in the view when init checks getDrawable, and
        // the default does not replace it.
        init();


        floatingActionButtonCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDesignFAM.close(true);
                // This capture has no EXTRA_OUTPUT and uses request code 0, so the camera returns
                // only a small thumbnail bitmap in the result's "data" extra, which
                // onCaptureImageResult reads. It differs from the full-size capture that onCreate
                // starts with code 222.
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(takePicture, 0);
            }
        });


        floatingActionButtonGalary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDesignFAM.close(true);
                // Request code 1 routes the pick to onSelectFromGalleryResult; cancelling the
                // picker finishes this activity, as onActivityResult does for any result on this
                // code that is not RESULT_OK.
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(pickPhoto, 1);
            }
        });


        floatingActionButtonInspiration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                materialDesignFAM.close(true);
                // Starts the same inspiration screen as the fallback branch of onCreate, again
                // without finishing this activity.
                Intent i = new Intent(MatchColor_Activity.this, Option_Inspirition.class);
                startActivity(i);

            }
        });

        // Every touch event on the picture samples a pixel. The coordinates come from the event
        // relative to this view, so they line up with the bounds check in getProjectedColor; a
        // drag that leaves the view yields coordinates that check rejects, and the last match
        // stays on screen.
        img_selected.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The heart icon is refreshed from TextColorName as it stands before this event is
                // sampled, so on each event it shows the saved state of the match made by the
                // previous event.
                CbColorName = crownDatabase.getAllColorName();
                if (CbColorName.contains(TextColorName)) {
                    img_heart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
                } else {
                    img_heart.setImageDrawable(context.getResources().getDrawable(R.drawable.gray_hearct));
                }
                // This local action shadows the activity's action field, so the launch mode is
                // left untouched. DOWN, MOVE and UP all sample the same way, which makes the
                // swatch follow a finger dragged across the image; other actions, such as CANCEL,
                // fall through the switch without sampling.
                int action = event.getAction();
                // Casting to int drops the fractional part of the touch position, so 120.8 becomes
                // 120.
                int x = (int) event.getX();
                int y = (int) event.getY();


                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        try {
                            getProjectedColor((ImageView) v, bitmapMaster, x, y);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        try {
                            getProjectedColor((ImageView) v, bitmapMaster, x, y);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        try {
                            getProjectedColor((ImageView) v, bitmapMaster, x, y);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        break;
                }
                // Returning true consumes the event, and for ACTION_DOWN that tells Android to
                // keep delivering the MOVE and UP events of the same gesture to this view;
                // returning false would stop sampling after the first contact.
                return true;
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode chooses the handler: 0 is the thumbnail capture from the camera button, 1
        // the gallery pick, and 222 the full-size capture from onCreate. A result other than
        // RESULT_OK, or missing data for codes 0 and 1, finishes the activity and returns the user
        // to the previous screen.
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    // With code 0 the thumbnail arrives in the result's extras, so a null intent
                    // means there is nothing to show.
                    if (data != null) {
                        onCaptureImageResult(data);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;

            // Code 1 is used both by the gallery button and by onCreate's action 1 launch, so both
            // kinds of pick land here.
            case 1:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        // The gallery returns the picked image as a content uri in data.getData(),
                        // which onSelectFromGalleryResult decodes.
                        onSelectFromGalleryResult(data);
                        Log.e("LOG", "API LEVEL==> " + Build.VERSION.SDK_INT);
                    } else {
                        finish();
                    }
                } else {
                    finish();
                }
                break;
            case 222:

                if (requestCode == PICTURE_RESULT)
                    if (resultCode == RESULT_OK) {
                        // With EXTRA_OUTPUT the photo is at imageUri rather than in data, so data
                        // is not checked here. getBitmap decodes the full-size image; if it
                        // throws, the previous picture and bitmapMaster stay in place.
                        try {
                            bitmapMaster = MediaStore.Images.Media
                                    .getBitmap(getContentResolver(), imageUri);
                            img_selected.setImageBitmap(bitmapMaster);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        finish();
                    }
                break;
        }
    }


    /**
     * Takes the camera thumbnail from the result intent, saves it as a JPEG
     * on external storage and shows it.
     *
     * @param data the result intent from the camera.
     */
    private void onCaptureImageResult(Intent data) {
        // Without EXTRA_OUTPUT, ACTION_IMAGE_CAPTURE returns a small preview bitmap under the
        // "data" extra, and that preview becomes the image that touches sample from.
        bitmapMaster = (Bitmap) data.getExtras().get("data");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Quality 100 asks the encoder for its highest JPEG quality; the bytes are buffered in
        // memory so that the file write below is a single call.
        bitmapMaster.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

        // The file goes in the root of external storage and is named by the current time in
        // milliseconds, so captures made at different times get different names.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        Log.e("LOG", "Destination==> " + destination);
        selected_image = destination.toString();

        FileOutputStream fo;
        // createNewFile does nothing if the name already exists, and FileOutputStream then
        // overwrites the file. The inner finally closes the stream even when write fails. Every
        // failure is only logged, so the picture below is shown whether or not it was saved.
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            try {
                fo.write(bytes.toByteArray());
            } finally {
                fo.close();
            }
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        // The thumbnail is placed in the view regardless of the outcome of the file write above.
        if (null != bitmapMaster) {
            img_selected.setImageBitmap(bitmapMaster);
        }



    }


    /**
     * Loads the image picked from the gallery and shows it.
     *
     * @param data the result intent holding the picked image's uri.
     */
    private void onSelectFromGalleryResult(Intent data) {
        // If getBitmap throws, bitmapMaster keeps the previous image, and the null check below
        // then shows that previous image again.
        if (data != null) {
            try {

                // The application context's resolver reads the same content uri; the decoded
                // bitmap is used at its full size, with no scaling here.
                bitmapMaster = MediaStore.Images.Media.getBitmap(getApplicationContext().getContentResolver(), data.getData());

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (null != bitmapMaster) {
            img_selected.setImageBitmap(bitmapMaster);
        }

    }

    /**
     * Maps a touch point on the view to a pixel of bm and runs both matchers on it. The mapping
     * scales each axis separately by bitmap size over view size, which matches how FIT_XY, set in
     * init, stretches the image over the whole view. Example: a view 1080 px wide over a 960 px
     * bitmap maps x = 540 to 540 × 960 / 1080 = 480.
     */
    private int getProjectedColor(ImageView iv, Bitmap bm, int x, int y) {
        // Rejecting x equal to the view width keeps the projected column below the bitmap width:
        // for x up to width − 1 the scaled value stays under bm.getWidth(), and the same holds for
        // y, so getPixel is not asked for a pixel outside the bitmap.
        if (x < 0 || y < 0 || x >= iv.getWidth() || y >= iv.getHeight()) {
            // outside ImageView
            return android.R.color.background_light;
        } else {
            int projectedX = 0, projectedY = 0;
            try {
                // The double arithmetic keeps the ratio fractional; with int division, a 960 px
                // bitmap on a 1080 px view would give a ratio of 0 and every touch would map to
                // column 0.
                projectedX = (int) ((double) x * ((double) bm.getWidth() / (double) iv.getWidth()));
                projectedY = (int) ((double) y * ((double) bm.getHeight() / (double) iv.getHeight()));
                // The order of these two calls matters. listRelatedColors fills cbList and, on each
                // of its 30 rounds, overwrites redComponent, greenComponent and blueComponent.
                // showNearestColor runs second and sets them to the single nearest match,
                // together with the swatch and TextColorName. Swapping the calls would leave the
                // components of the 30th related colour, and the heart button would save those.
                listRelatedColors(bm.getPixel(projectedX, projectedY));
                showNearestColor(bm.getPixel(projectedX, projectedY));
                Log.e("LOG", "COLOR==> " + bm.getPixel(projectedX, projectedY));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If bm is null, the calls inside the try throw and are caught, but this getPixel
            // throws again, and the touch listener's catch absorbs it.
            return bm.getPixel(projectedX, projectedY);
        }
    }

    /**
     * Looks up views, sets typefaces and listeners, and decides which picture to show. Because
     * onResume calls it on every resume, the listeners are replaced each time; findViewById
     * returns the same view objects, so an image already set on the view survives.
     */
    private void init() {
        Typeface tf_light = GlobalClass.getTypeface(this, "RobotoLight.ttf");
        GlobalClass.getTypeface(this, "fabrikatregular.ttf");

        appUtils = new AppUtils(this);
        materialDesignFAM = (FloatingActionMenu) findViewById(R.id.material_design_android_floating_action_menu);
        floatingActionButtonCamera = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_camera);
        floatingActionButtonGalary = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_galary);
        floatingActionButtonInspiration = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_inspiration);
        lin_bottom_color_detail = (LinearLayout) findViewById(R.id.lin_color_detail);
        img_selected = (ImageView) findViewById(R.id.image_selected);
        img_heart = (ImageView) findViewById(R.id.img_heartlike);
        txt_color_selected = (TextView) findViewById(R.id.txt_color_display);
        txt_selected_color_name = (TextView) findViewById(R.id.txt_color_displayname);
        txt_selected_color_name.setTypeface(tf_light);
        img_back_arrow = (ImageView) findViewById(R.id.img_back_arrooww);
        txt_heading = (TextView) findViewById(R.id.txt_head);
        // This second setTypeface call replaces the light face set a few lines above, so the name
        // label ends up with AppUtils.fabrica_regular.
        txt_selected_color_name.setTypeface(AppUtils.fabrica_regular);
        img_back_arrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Sets the heart from the current match when init runs; after a resume that follows an
        // earlier sample, it shows whether that colour is already saved.
        CbColorName = crownDatabase.getAllColorName();
        if (CbColorName.contains(TextColorName)) {
            img_heart.setImageDrawable(context.getResources().getDrawable(R.drawable.heart));
        } else {
            img_heart.setImageDrawable(context.getResources().getDrawable(R.drawable.gray_hearct));
        }

        // The heart saves the current nearest colour. It reloads the saved names first, so a
        // colour that was added since the last check is not saved twice; a duplicate only shows a
        // toast.
        img_heart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the first touch there is no match to save.
                if (TextColorName == null) {
                    return;
                }
                // When the last showNearestColor call completed, these components and
                // TextColorName describe the same table entry, because that method sets both from
                // the matched index after listRelatedColors has run.
                String cR = String.valueOf(redComponent);
                String cG = String.valueOf(greenComponent);
                String cB = String.valueOf(blueComponent);
                CbColorName = crownDatabase.getAllColorName();
                if (CbColorName.contains(TextColorName)) {
                    Toast.makeText(context, "This Color Is Already In List", Toast.LENGTH_SHORT).show();
                } else {
                    FavColor(cR, cG, cB, TextColorName);
                }

                // The filled heart is set in both branches, whether the name was already in the
                // list or was just handed to the database.
                img_heart.setImageDrawable(getResources().getDrawable(R.drawable.heart));
            }
        });


        try {
            x = new ArrayList<>();
            xname = new ArrayList<>();
            list = new ArrayList<>(Arrays.asList());


            img_selected.setScaleType(ImageView.ScaleType.FIT_XY);

            // Only an empty view gets the default picture, so a photo or pick delivered by
            // onActivityResult before this resume is kept. The default is also decoded into
            // bitmapMaster from the same resource, so touches sample the pixels that are actually
            // shown.
            if (img_selected.getDrawable() == null) {
                img_selected.setEnabled(true);
                img_selected.setBackgroundResource(R.drawable.c13);
                bitmapMaster = BitmapFactory.decodeResource(getResources(), R.drawable.c13);
                img_selected.setImageBitmap(bitmapMaster);
            }
            // Global.yes marks a pending choice of bundled picture. This branch runs after the
            // default check, so it replaces whatever is on screen, including a photo that
            // onActivityResult just delivered.
            if (Global.yes) {

                img_selected.setScaleType(ImageView.ScaleType.FIT_XY);
                IntentPosition = Global.position;
                img_selected.setEnabled(true);
                // bitmapMaster keeps the full decoded size while the view shows the scaled copy
                // made below; because getProjectedColor scales by bitmapMaster's own dimensions,
                // touches still land on the matching point of the larger bitmap.
                bitmapMaster = BitmapFactory.decodeResource(context.getResources(), res[IntentPosition]);

                // scale the longer side down to 960 px, keeping the aspect ratio
                int inWidth = bitmapMaster.getWidth();
                int inHeight = bitmapMaster.getHeight();
                int outWidth;
                int outHeight;
                // Scales the longer side to 960 px and the other side in proportion, with integer
                // division truncating. Example: 1920 × 1080 gives 960 × 1080·960/1920 = 960 × 540,
                // and 1000 × 333 gives 960 × 319, since 319680/1000 truncates to 319. A square
                // image takes the else branch and becomes 960 × 960. Smaller images are scaled up
                // in the same way.
                if (inWidth > inHeight) {
                    outWidth = 960;
                    outHeight = inHeight * 960 / inWidth;
                } else {
                    outHeight = 960;
                    outWidth = inWidth * 960 / inHeight;
                }
                // The final false turns off bilinear filtering, so the scaled copy picks the
                // nearest source pixels without blending.
                Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmapMaster, outWidth, outHeight, false);

                img_selected.setImageBitmap(resizedBitmap);
                // The flag is cleared only after the load succeeds, so later resumes keep this
                // picture; if decoding throws first, the flag stays set and the next resume tries
                // again.
                Global.yes = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Converts the pixel to CIE Lab and fills cbList with 30 related colours taken from the
     * SpectrumActivity and GlobalClass tables. Every table entry gets a Euclidean Lab distance to
     * the sample, the list is sorted with the comparator that Colorx supplies, and the first 30
     * become ColorBeans. Any exception, including one from a table shorter than 30 entries, is
     * caught, leaving cbList with whatever was added before the failure.
     */
    public void listRelatedColors(int pixel) {
        List<Colorx> list;
        list = new ArrayList<>();
        // cbList is cleared first, so after a failed conversion it is empty or partly filled from
        // this pixel, never mixed with the previous touch's colours.
        cbList.clear();
        list.clear();
        // Example: an opaque pixel 0xFF53A3A2 shifts right with sign extension to 0xFFFFFF53,
        // whose low byte gives red 83; shifting by 8 and masking gives green 0xA3 = 163, and
        // masking alone gives blue 0xA2 = 162. The masks drop the alpha byte.
        int redShifted = pixel >> 16;
        try {
            red = (redShifted & 0xff);
            green = (pixel >> 8) & 0xff;
            blue = (pixel >> 0) & 0xff;

            // Standard sRGB decoding: each channel is scaled to 0–1 and linearised, with the
            // straight segment at or below 0.04045 and the power curve above it. Example: 255
            // gives 1.0, and ((1 + 0.055)/1.055)^2.4 = 1; 10 gives 0.0392, which is below the
            // threshold, so it becomes 0.0392/12.92 ≈ 0.00304.
            double varGR = (double) red / (double) 255;
            double varGG = (double) green / (double) 255;
            double varGB = (double) blue / (double) 255;

            if (varGR > 0.04045)
                varGR = Math.pow(((varGR + 0.055) / 1.055), 2.4);
            else
                varGR = varGR / 12.92;

            if (varGG > 0.04045)
                varGG = Math.pow((varGG + 0.055) / 1.055, 2.4);
            else
                varGG = varGG / 12.92;

            if (varGB > 0.04045)
                varGB = Math.pow((varGB + 0.055) / 1.055, 2.4);
            else
                varGB = varGB / 12.92;

            // Scaling to 0–100 puts XYZ in the same units as the reference white below, where Y
            // for white is 100.
            varGR = (varGR * 100);
            varGG = (varGG * 100);
            varGB = (varGB * 100);

            // Linear sRGB to XYZ with the sRGB matrix for the D65 white point. Example: white, 100
            // in each channel, gives X = 95.05, Y = 100 and Z = 108.90, because the three rows of
            // coefficients sum to 0.9505, 1.0 and 1.089.
            double varXG = varGR * 0.4124 + varGG * 0.3576 + varGB * 0.1805;
            double varYG = varGR * 0.2126 + varGG * 0.7152 + varGB * 0.0722;
            double varZG = varGR * 0.0193 + varGG * 0.1192 + varGB * 0.9505;

            // The D65 reference white. Dividing by it maps white to ratios of about 1 on each
            // axis, which the steps below turn into L = 100 with a and b close to 0.
            float refX = 95.047f;
            float refY = 100.000f;
            float refZ = 108.883f;

            double varGXi = varXG / refX;
            double varGYi = varYG / refY;
            double varGZi = varZG / refZ;

            // The Lab companding step: ratios above 0.008856 are raised to the power 0.33, and
            // smaller ones take the linear segment 7.787·t + 16/116. Example: black gives ratios
            // of 0, so each becomes 16/116 ≈ 0.1379.
            if (varGXi > 0.008856)
                varGXi = Math.pow(varGXi, 0.33);
            else
                varGXi = (7.787 * varGXi) + (16.0 / 116);
            if (varGYi > 0.008856)
                varGYi = Math.pow(varGYi, 0.33);
            else
                varGYi = (7.787 * varGYi) + (16.0 / 116);
            if (varGZi > 0.008856)
                varGZi = Math.pow(varGZi, 0.33);
            else
                varGZi = (7.787 * varGZi) + (16.0 / 116);

            // L comes from the Y axis alone, while a and b are differences between the companded
            // axes. For black, 116 × 0.1379 − 16 = 0 and a = b = 0; for white, 116 × 1 − 16 = 100.
            double CIEL = (116 * varGYi) - 16;
            double CIEA = 500 * (varGXi - varGYi);
            double CIEB = 200 * (varGYi - varGZi);

            // Truncates to two decimals with floor, which rounds toward negative infinity: 62.517
            // gives floor(6251.7)/100 = 62.51, but −24.546 gives floor(−2454.6)/100 = −24.55, not
            // −24.54.
            double L = Math.floor(CIEL * Math.pow(10, 2)) / Math.pow(10, 2);
            double A = Math.floor(CIEA * Math.pow(10, 2)) / Math.pow(10, 2);
            double B = Math.floor(CIEB * Math.pow(10, 2)) / Math.pow(10, 2);

            // The loop length comes from SpectrumActivity.RGB_LAB1, and the same index reads
            // GlobalClass.ColorName1 and ColorRGB1, so those arrays must hold at least as many
            // entries in the same order. A shorter one throws ArrayIndexOutOfBoundsException, the
            // catch ends the method, and cbList stays empty.
            for (int i = 0; i < SpectrumActivity.RGB_LAB1.length; i++) {
                currentLabValue = SpectrumActivity.RGB_LAB1[i];

                String NameFromData = GlobalClass.ColorName1[i];
                String rgbColor = GlobalClass.ColorRGB1[i];
                // The "L,a,b" string is split at the first comma and the last comma. labLText,
                // labAText and labBText hold L, a and b. Example
                // "62.51,-24.54,-7.01": labLText is "62.51", labBText is "-7.01", and labAText is
                // substring(6, 18 - 5 - 1 = 12), which gives "-24.54". An entry with more than
                // three fields puts the extra ones into labAText, and Double.valueOf then throws.
                labLText = currentLabValue.substring(0, currentLabValue.indexOf(","));
                labBText = currentLabValue.substring(currentLabValue
                        .lastIndexOf(",") + 1);
                labAText = currentLabValue.substring(labLText.length() + 1,
                        currentLabValue.length() - labBText.length() - 1);

                // These assign the fields, so after the loop they hold the values of the last
                // table entry, not those of a close match.
                labLValue = Double.valueOf(labLText.trim());
                labAValue = Double.valueOf(labAText.trim());
                labBValue = Double.valueOf(labBText.trim());

                // Euclidean distance in Lab between the sample and the entry. Example: a sample of
                // 62.51, −24.54, −7.01 against an entry of 92.02, −5.94, 6.05 gives differences of
                // 29.51, 18.6 and 13.06, squares of 870.84, 345.96 and 170.56, and a distance of
                // √1387.36 ≈ 37.25.
                double LvalueSquare = (L - labLValue) * (L - labLValue);
                double AvalueSquare = (A - labAValue) * (A - labAValue);
                double BvalueSquare = (B - labBValue) * (B - labBValue);

                double sumOfSquares = Math.abs(LvalueSquare) + Math.abs(AvalueSquare) + Math.abs(BvalueSquare);

                double distance = Math.sqrt(sumOfSquares);

                // One Colorx per table entry keeps the distance together with the entry's name and
                // "r,g,b" string, so after sorting each name and colour still belong together.
                Colorx ico = new Colorx();
                ico.setDelta(distance);
                ico.setName(NameFromData);
                ico.setRgb(rgbColor);
                list.add(ico);

            }

            // Colorx acts as its own comparator here, and the order it defines decides which 30
            // entries become related colours.
            Collections.sort(list, new Colorx());

            // The count is fixed at 30 regardless of table size; list.get throws when fewer
            // entries exist, and cbList then keeps only the beans added before that point.
            for (int i = 0; i < 30; i++) {
                Colorx colr = list.get(i);
                String rgb = colr.getRgb();
                // The "r,g,b" string is split at the first and last comma, as in showNearestColor,
                // but each field is trimmed before Integer.valueOf, so spaces around a field parse
                // here.
                String sR = rgb.substring(0, rgb.indexOf(","));
                String sB = rgb.substring(rgb.lastIndexOf(",") + 1);
                String sG = rgb.substring(sR.length() + 1, rgb.length() - sB.length() - 1);

                // These fields change on each of the 30 rounds. They end with their final values
                // only because showNearestColor runs after this method and sets them again.
                redComponent = (Integer.valueOf(sR.trim()));
                blueComponent = (Integer.valueOf(sB.trim()));
                greenComponent = (Integer.valueOf(sG.trim()));

                // Each related colour is stored with its "r,g,b" string as the colour code and is
                // marked as not favourite; the detail screen receives these beans through cbList.
                ColorBeans cb = new ColorBeans();
                cb.setColorCode(rgb.trim());
                cb.setColorname(colr.getName().trim());
                cb.setFavourite(false);
                cbList.add(cb);
            }

            // The log lines give the count and each bean's name and code; with a table of at least
            // 30 entries the count is 30.
            Log.e("LOG", "RELATED cOLOR lIST==> " + cbList.size());

            for (int j = 0; j < cbList.size(); j++){
                Log.e("LOG", "RELATED cOLORs ==> " + cbList.get(j).getColorname());
                Log.e("LOG", "RELATED cOLORs ==> " + cbList.get(j).getColorCode());
            }


        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Wraps the string components and the name in a FavoriteBeans and hands it to
     * CrownDatabase.Color_Data. The heart listener calls it only after checking that the name is
     * not yet saved, so duplicates are detected by name, not by colour value.
     */
    private void FavColor(String cR, String cG, String cB, String name) {
        FavoriteBeans fb = new FavoriteBeans(cR, cG, cB, name);
        crownDatabase.Color_Data(fb);
    }

    /**
     * Finds the single RGB_LAB entry nearest to the pixel in Lab and shows it: the swatch
     * background, the name label, the component fields and TextColorName all come from the matched
     * index. It also attaches the bottom panel's click listener again on every call. All work
     * after unpacking the pixel sits in the try block, so a failure leaves the previous match on
     * screen while the listener is still attached.
     */
    public void showNearestColor(int pixel) {
        // This unpacks the pixel the same way as listRelatedColors. The mask after the sign-extending
        // shift keeps just one byte per channel, 0 to 255.
        int redShifted = pixel >> 16;

        int red = (redShifted & 0xff);
        int green = (pixel >> 8) & 0xff;
        int blue = (pixel >> 0) & 0xff;

        // This is the same conversion as in listRelatedColors, repeated here. The red, green and blue
        // in this method are locals, so the fields written by listRelatedColors are left alone.
        double varGR = (double) red / (double) 255;
        double varGG = (double) green / (double) 255;
        double varGB = (double) blue / (double) 255;

        try {
            if (varGR > 0.04045)
                varGR = Math.pow(((varGR + 0.055) / 1.055), 2.4);
            else
                varGR = varGR / 12.92;

            if (varGG > 0.04045)
                varGG = Math.pow((varGG + 0.055) / 1.055, 2.4);
            else
                varGG = varGG / 12.92;

            if (varGB > 0.04045)
                varGB = Math.pow((varGB + 0.055) / 1.055, 2.4);
            else
                varGB = varGB / 12.92;

            varGR = (varGR * 100);
            varGG = (varGG * 100);
            varGB = (varGB * 100);

            double varXG = varGR * 0.4124 + varGG * 0.3576 + varGB * 0.1805;
            double varYG = varGR * 0.2126 + varGG * 0.7152 + varGB * 0.0722;
            double varZG = varGR * 0.0193 + varGG * 0.1192 + varGB * 0.9505;

            float refX = 95.047f;
            float refY = 100.000f;
            float refZ = 108.883f;

            double varGXi = varXG / refX;
            double varGYi = varYG / refY;
            double varGZi = varZG / refZ;

            if (varGXi > 0.008856)
                varGXi = Math.pow(varGXi, 0.33);
            else
                varGXi = (7.787 * varGXi) + (16.0 / 116);
            if (varGYi > 0.008856)
                varGYi = Math.pow(varGYi, 0.33);
            else
                varGYi = (7.787 * varGYi) + (16.0 / 116);
            if (varGZi > 0.008856)
                varGZi = Math.pow(varGZi, 0.33);
            else
                varGZi = (7.787 * varGZi) + (16.0 / 116);

            // These lines assign the fields CIEL, CIEA and CIEB. listRelatedColors declares locals
            // with the same names, so only this method leaves the last sample's Lab values in the
            // fields.
            CIEL = (116 * varGYi) - 16;
            CIEA = 500 * (varGXi - varGYi);
            CIEB = 200 * (varGYi - varGZi);

            // Same two-decimal floor truncation as in listRelatedColors, so both methods measure
            // distances from identical L, a and b values.
            double L = Math.floor(CIEL * Math.pow(10, 2)) / Math.pow(10, 2);
            double A = Math.floor(CIEA * Math.pow(10, 2)) / Math.pow(10, 2);
            double B = Math.floor(CIEB * Math.pow(10, 2)) / Math.pow(10, 2);
            x.clear();
            xname.clear();

            float LN = (float) L;
            float AN = (float) A;
            float BN = (float) B;

            var_YG = (double) ((LN + 16) / 116);
            var_XG = AN / 500 + varGYi;
            var_ZG = var_YG - BN / 200;

            if (Math.pow(var_YG, 3) > 0.008856)
                var_YG = Math.pow(var_YG, 3);
            else
                var_YG = (var_YG - 16.0 / 116) / 7.787;

            if (Math.pow(var_XG, 3) > 0.008856)
                var_XG = Math.pow(var_XG, 3);
            else
                var_XG = (var_XG - 16.0 / 116) / 7.787;

            if (Math.pow(var_ZG, 3) > 0.008856)
                var_ZG = Math.pow(var_ZG, 3);
            else
                var_ZG = (var_ZG - 16.0 / 116) / 7.787;

            double refXi = 95.047;
            double refYi = 100.000;
            double refZi = 108.883;

            double XG = refXi * var_XG;
            double YG = refYi * var_YG;
            double ZG = refZi * var_ZG;

            var_XG = XG / 100;
            var_YG = YG / 100;
            var_ZG = ZG / 100;

            double var_R = (3.2406 * varGXi) + (-1.5372 * varGYi) + (-0.4986 * varGZi);
            double var_G = (-0.9689 * varGXi) + (1.8758 * varGYi) + (0.0415 * varGZi);
            double var_B = (0.0557 * varGXi) + (-0.2040 * varGYi) + (1.0570 * varGZi);

            if (var_R > 0.0031308)
                var_R = (1.055 * Math.pow(var_R, 0.41)) - 0.055;
            else
                var_R = (12.92 * var_R);

            if (var_G > 0.0031308)
                var_G = (1.055 * Math.pow(var_G, 0.41)) - 0.055;
            else
                var_G = 12.92 * var_G;

            if (var_B > 0.0031308)
                var_B = (1.055 * Math.pow(var_B, 0.41)) - 0.055;
            else
                var_B = 12.92 * var_B;

            double R1 = var_R * 255;
            double G1 = var_G * 255;
            double B1 = var_B * 255;

            double redInt = (int) R1;
            double greenInt = (int) G1;
            double blueInt = (int) B1;

            // Any distance at or below this start value replaces it; if none did, index would stay
            // 0 and the first table entry would be shown.
            double minVal = 3200;
            int index = 0;

            list.clear();

            // nearest colour of the table by Lab distance
            for (int i = 0; i < RGB_LAB.length; i++) {
                currentLabValue = RGB_LAB[i];
                labLText = currentLabValue.substring(0, currentLabValue.indexOf(","));
                labBText = currentLabValue.substring(currentLabValue
                        .lastIndexOf(",") + 1);
                labAText = currentLabValue.substring(labLText.length() + 1,
                        currentLabValue.length() - labBText.length() - 1);

                // Double.valueOf ignores leading and trailing whitespace, so these Lab fields
                // parse without the trim used in listRelatedColors.
                double labLValue = Double.valueOf(labLText);
                double labAValue = Double.valueOf(labAText);
                double labBValue = Double.valueOf(labBText);

                double LvalueSquare = ((L - labLValue) * (L - labLValue));
                double AvalueSquare = (A - labAValue) * (A - labAValue);
                double BvalueSquare = (B - labBValue) * (B - labBValue);

                double sumOfSquares = Math.abs(LvalueSquare) + Math.abs(AvalueSquare) + Math.abs(BvalueSquare);

                double distance = Math.sqrt(sumOfSquares);
                // The test is distance ≤ minVal, so on a tie the later index wins. Example:
                // entries 10 and 20 both at distance 5.0 leave index at 20.
                if (!(minVal < distance)) {
                    minVal = distance;
                    index = i;
                }


            }

            // The index found in RGB_LAB is used directly in ColorRGB and ColorName, which is why
            // the three arrays must stay aligned.
            disp_nearest = ColorRGB[index];
            // The "r,g,b" string is split at the first comma and the last comma, and the middle
            // field lies between them. Example "83,163,162": sR is "83", sB is "162", and the
            // middle is substring(3, 10 - 3 - 1 = 6), which gives "163". Integer.valueOf does not
            // trim, so an entry with a space throws NumberFormatException. The catch below then
            // leaves the swatch, name and components from the previous touch.
            String sR = disp_nearest.substring(0, disp_nearest.indexOf(","));
            String sB = disp_nearest.substring(disp_nearest.lastIndexOf(",") + 1);
            String sG = disp_nearest.substring(sR.length() + 1, disp_nearest.length() - sB.length() - 1);


            redComponent = (Integer.valueOf(sR));
            blueComponent = (Integer.valueOf(sB));
            greenComponent = (Integer.valueOf(sG));
            // TextColorName is what the heart button checks and saves and what the bottom panel
            // sends as the colour name.
            TextColorName = ColorName[index];
            // Color.rgb builds an opaque colour, so the swatch shows the match at full alpha
            // whatever the alpha of the sampled pixel.
            txt_color_selected.setBackgroundColor(Color.rgb(redComponent, greenComponent, blueComponent));
            txt_selected_color_name.setText(ColorName[index]);
            int FontRed = 255 - redComponent;
            int FontGreen = 255 - greenComponent;
            int FontBlue = 255 - blueComponent;


        } catch (Exception e) {
            e.printStackTrace();
        }
        // The listener reads disp_nearest, TextColorName and cbList when clicked, not when
        // attached, so a click sends the latest match. Because it is attached here, the panel
        // responds only after the first sample.
        lin_bottom_color_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MatchColor_Activity.this, Color_Details_Activity.class);
                intent.putExtra(COLOR_CODE, disp_nearest);
                intent.putExtra(COLOR_NAME, TextColorName);
                // putExtra resolves to the Serializable overload, because ArrayList implements
                // Serializable; the list is written into the intent at the moment of the click.
                intent.putExtra("related_color_list", cbList);
                startActivity(intent);


            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // GlobalClass.deleteCache runs after the superclass call, each time this activity is
        // destroyed.
        GlobalClass.deleteCache(this);
    }

}
