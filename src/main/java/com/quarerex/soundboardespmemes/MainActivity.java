/*
 * Builds a searchable grid of sound buttons, each pairing a raw audio resource with an image and a
 * caption, and hosts the ads shown around it. onCreate starts the ads library, looks up the views,
 * then calls addSoundButton for every entry, which fills gridLayout, buttonLayouts and soundResIds
 * together, so the views must be found first. Typing in the search box calls filterButtons, which
 * rebuilds the grid from buttonLayouts. shareSound copies a raw resource into app storage and
 * sends it through a FileProvider content URI, and onDestroy releases the player and the banner.
 */
package com.quarerex.soundboardespmemes;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatContextAvailableListener;
import androidx.appcompat.app.AppCompatSavedStateProvider;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.internal.ads.Ga;
import com.google.android.gms.internal.ads.Mm;
import com.google.android.gms.internal.ads.V7;
import com.google.android.gms.internal.ads.Yf;
import com.google.android.gms.internal.ads.df;
import com.google.android.gms.internal.ads.v7;

import listeners.InterstitialLoadCallback;
import listeners.SoundClickListener;
import listeners.SoundLongClickListener;

import f1.C0_2;
import f1.r_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Each button is a LinearLayout whose child 0 is the image and child 1 the caption, and
 * filterButtons depends on that order.
 */
public class MainActivity extends AppCompatActivity {
    public static final int DEFAULT_ID = 0;

    /**
     * Holds the buttons currently shown; after any filter its children are a subset of
     * buttonLayouts, in the same relative order.
     */
    public GridLayout gridLayout;
    public AdView adView;
    public InterstitialAd interstitialAd;

    /**
     * Maps each caption to its raw resource id; a caption added twice keeps only the later id,
     * since HashMap.put replaces the value.
     */
    public HashMap<String, Integer> soundResIds;
    /**
     * onDestroy releases this player when it is non-null and then clears the field.
     */
    public MediaPlayer mediaPlayer;

    /**
     * Every button ever created, in creation order; unlike the grid it is never pruned, which is
     * what lets filterButtons bring back buttons hidden by an earlier query.
     */
    public ArrayList<LinearLayout> buttonLayouts;
    public SearchView searchView;
    public LinearLayout adContainer;
    public String selectedSound;
    public int selectedIndex;

    /**
     * Registering both here, in the constructor, puts the appcompat saved-state provider and the
     * context listener in place before onCreate runs and restores state.
     */
    public MainActivity() {
        // Registro del estado de appcompat y del listener de contexto
        savedStateRegistryController.savedStateRegistry.registerSavedStateProvider("androidx:appcompat", new AppCompatSavedStateProvider(this));
        addOnContextAvailableListener(new AppCompatContextAvailableListener(this));
    }

    /**
     * The steps run in a fixed order: layout inflation, ads startup, view lookup, button creation,
     * search wiring, then the banner and interstitial, with the toast shown last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating activity_main here is what lets the findViewById calls below return the grid,
        // the search box and the ad container.
        setContentView(R.layout.activity_main);

        // Inicializacion de Mobile Ads
        J.g initListener = new J.g();
        C0_2 adsManager = C0_2.f();
        // The labeled block lets either early break skip the second synchronized section, so the
        // setup below runs only on a call that finds both adsManager.b and adsManager.c false and
        // then sets adsManager.b to true.
        initialization:
        {
            // Checking and setting adsManager.b under the lock on adsManager.a means two
            // concurrent callers cannot both reach the setup below.
            synchronized (adsManager.a) {
                if (adsManager.b) {
                    adsManager.e.add(initListener);
                    break initialization;
                }
                if (adsManager.c) {
                    adsManager.d();
                    break initialization;
                }
                // Set before leaving the lock, so a caller arriving while setup is still running
                // takes the first branch and only queues its listener.
                adsManager.b = true;
                adsManager.e.add(initListener);
            }
            // The second section locks a different object, adsManager.d, so the first lock is not
            // held while setup runs.
            synchronized (adsManager.d) {
                // A RemoteException from these calls is logged and setup continues to the thread
                // choice below rather than aborting onCreate.
                try {
                    adsManager.a(this);
                    adsManager.f.O3(new Mm(adsManager, 1));
                    adsManager.f.F2(new Ga());
                } catch (RemoteException e) {
                    j1.g.j("MobileAdsSettingManager initialization failed", e);
                }
                v7.a(this);
                // Both of the first two branches also need r_2.d.c.a(v7.ha) to be true; when V7.a
                // and V7.b are both true the first branch wins, and when the shared check is false
                // the work stays on the calling thread.
                if ((Boolean) V7.a.r() && (Boolean) r_2.d.c.a(v7.ha)) {
                    j1.g.d("Initializing on bg thread");
                    // The first two paths hand a task to execute() on j1.b_2.a or j1.b_2.b, so
                    // onCreate goes on to build the buttons without waiting for that task.
                    j1.b_2.a.execute(new df(adsManager, 24, this));
                } else if ((Boolean) V7.b.r() && (Boolean) r_2.d.c.a(v7.ha)) {
                    j1.b_2.b.execute(new Yf(adsManager, 21, this));
                } else {
                    j1.g.d("Initializing on calling thread");
                    // Here the setup runs synchronously, so the buttons below are built only after
                    // adsManager.p returns.
                    adsManager.p(this);
                }
            }
        }

        // These lookups must come before addSoundButton, which adds to gridLayout and would throw
        // a NullPointerException if the field were still null.
        this.gridLayout = this.findViewById(R.id.gridLayout);
        this.searchView = this.findViewById(R.id.searchView);
        adContainer = findViewById(R.id.adContainer);

        // Both collections are created before the first addSoundButton call, which writes to each
        // of them.
        this.soundResIds = new HashMap<>();
        this.buttonLayouts = new ArrayList<>();

        // Each call appends one button, so the grid order, and the order filterButtons restores,
        // is exactly the order of these calls; an image id may be shared by several sounds.
        this.addSoundButton(R.raw.icono_superprime, R.drawable.icono, "Icono superprime");
        this.addSoundButton(R.raw.compermiso, R.drawable.compermiso, "Pero la queria tanto");
        this.addSoundButton(R.raw.espera_que, R.drawable.espera_que, "Espera que?");
        this.addSoundButton(R.raw.mente_superior, R.drawable.mente_superior, "Mi mente es superior");
        this.addSoundButton(R.raw.por_que, R.drawable.por_que, "Por que?, a por eso");
        this.addSoundButton(R.raw.bazinga, R.drawable.bazinga, "Bazinga");
        this.addSoundButton(R.raw.no, R.drawable.no, "O no!");
        this.addSoundButton(R.raw.que_bendicion, R.drawable.que_bendicion, "Que bendicion");
        this.addSoundButton(R.raw.waza, R.drawable.waza, "Waza");
        this.addSoundButton(R.raw.uy_uy_uy_uy, R.drawable.uy_uy_uy_uy, "Uy uy uy uy ");
        this.addSoundButton(R.raw.estamos_agradecidos, R.drawable.estamos_agradecidos, "Estamos agradecidos");
        this.addSoundButton(R.raw.fingir_muerte, R.drawable.fingir_muerte, "Idea de fingir mi muerte");
        this.addSoundButton(R.raw.no_hay_nada, R.drawable.no_hay_nada_no_existe, "No hay nada, no existe");
        this.addSoundButton(R.raw.adios_mi_amor, R.drawable.adios_mi_amor, "Adios mi amor(amlo)");
        this.addSoundButton(R.raw.no_conoces, R.drawable.no_conoces, "No te metas a temas que no conoces");
        this.addSoundButton(R.raw.se_desaparecer, R.drawable.se_desaparecer, "Me estoy desapareceindo");
        this.addSoundButton(R.raw.elixir, R.drawable.elixir, "Es un elixir");
        this.addSoundButton(R.raw.se_quien_soy, R.drawable.se_quien_soy, "Yo se quien soy amigo");
        this.addSoundButton(R.raw.que_muerto_voy_a_estar, R.drawable.que_muerto_voy_a_estar, "Que muerto voy a estar?");
        this.addSoundButton(R.raw.odiaban, R.drawable.odiaban, "Todos me odiaban");
        this.addSoundButton(R.raw.ya_hice_mucho, R.drawable.ya_hice_mucho, "Dejeme ir jefe, ya hice mucho");
        // Shares the ya_hice_mucho image with the entry above; the captions differ, so each keeps
        // its own soundResIds entry.
        this.addSoundButton(R.raw.cansado_estoy1, R.drawable.ya_hice_mucho, "Estoy cansado jefe(original)");
        this.addSoundButton(R.raw.ezo_que_eso, R.drawable.homer_ezo, "Estoy buscando a Homer");
        this.addSoundButton(R.raw.es_el_pipe, R.drawable.es_el_pipe, "Es el pipe");
        this.addSoundButton(R.raw.gordo, R.drawable.gordo, "Gordo mata mi benny");
        this.addSoundButton(R.raw.esdesas, R.drawable.esdesas, "Eres de esas mentes brillantes?");
        this.addSoundButton(R.raw.noo, R.drawable.noo, "Noo, me traicionaron");
        this.addSoundButton(R.raw.velda, R.drawable.velda, "E' velda?, e' metira");
        this.addSoundButton(R.raw.sin_nada, R.drawable.sin_nada, "Sin nada que hacer");
        this.addSoundButton(R.raw.quien_tomando, R.drawable.quien_tomando, "Quien tomando?");
        this.addSoundButton(R.raw.huevo, R.drawable.huevo, "A huevo chismesito");
        this.addSoundButton(R.raw.vale_vrg, R.drawable.vale_vrg, "A mi me vale vrg");
        this.addSoundButton(R.raw.aqui_se_habla_espanol, R.drawable.aqui_se_habla_espanol, "Aqui se habla español");
        this.addSoundButton(R.raw.ay_el_amor, R.drawable.ay_el_amor, "Ay el amor");
        this.addSoundButton(R.raw.ay_miguel, R.drawable.ay_miguel, "Ay miguel");
        this.addSoundButton(R.raw.ay_we_mi_mente, R.drawable.ay_we, "Ay we mi mente");
        this.addSoundButton(R.raw.besame, R.drawable.besame, "Besame, vamos a omitir intro");
        this.addSoundButton(R.raw.abrazame, R.drawable.abrazame, "Si no deposita 5mil vamos a...");
        this.addSoundButton(R.raw.batman, R.drawable.batman, "Batman no tiene limites");
        this.addSoundButton(R.raw.aqui_no_hacemos_eso, R.drawable.aqui_no_hacemos_eso, "Aqui no hacemos eso");
        this.addSoundButton(R.raw.papucho, R.drawable.papucho, "Es un papucho");
        this.addSoundButton(R.raw.vrg, R.drawable.vrg, "Cara de vrg");
        this.addSoundButton(R.raw.me_humillo, R.drawable.me_humillo, "Chale me humillo");
        this.addSoundButton(R.raw.siuuu, R.drawable.siuuu, "Siuuu");
        this.addSoundButton(R.raw.de_que_sirve_estar_vivo, R.drawable.de_que_sirve_estar_vivo, "De que sirve estar vivo si...");
        // Reuses the abrazame image with a different sound, as several later entries also do.
        this.addSoundButton(R.raw.brojita, R.drawable.abrazame, "Era una broma pal yutu");
        this.addSoundButton(R.raw.freefire, R.drawable.freefire, "Noche de freefire");
        this.addSoundButton(R.raw.cag0_susto, R.drawable.cag0_susto, "Casi me c4g0 del susto");
        this.addSoundButton(R.raw.gran_dia_morir, R.drawable.gran_dia_morir, "Gran dia para morir");
        this.addSoundButton(R.raw.pobre_hombre, R.drawable.pobre_hombre, "Pobre, es un fracasado");
        this.addSoundButton(R.raw.saludo_familia, R.drawable.saludo_familia, "Saludo para toda la familia");
        this.addSoundButton(R.raw.potaxio, R.drawable.potaxio, "Potaxio");
        this.addSoundButton(R.raw.skibidi_sigma, R.drawable.skibidi_sigma, "Skibidi sigma pobmni digital");
        this.addSoundButton(R.raw.gol, R.drawable.gol, "Chavales, vimos un tremendo gol");
        this.addSoundButton(R.raw.macaneando_con_todo, R.drawable.macaneando_con_todo, "Macaneando con todo");
        this.addSoundButton(R.raw.man_chaqueton, R.drawable.man_chaqueton, "Mañana chaqueton");
        this.addSoundButton(R.raw.ay_ay, R.drawable.ay_ay, "Ay, Ay (amlo)");
        this.addSoundButton(R.raw.me_canso_ganso, R.drawable.me_canso_ganso, "Me canso ganso(amlo)");
        this.addSoundButton(R.raw.paciencia_confianza, R.drawable.paciencia_confianza, "Tenganme paciencia y confianza");
        this.addSoundButton(R.raw.por_que_presumir_amlo, R.drawable.por_que_presumir_amlo, "Ganas de presumir(amlo)");
        this.addSoundButton(R.raw.moshar_mano, R.drawable.moshar_mano, "Mocharle la mano");
        this.addSoundButton(R.raw.abrazo, R.drawable.abrazo, "Dale un abrazo");
        this.addSoundButton(R.raw.bronco, R.drawable.bronco, "Facebook Bronco Investigation");
        this.addSoundButton(R.raw.uta_que_asco, R.drawable.uta_que_asco, "Uta que asco");
        this.addSoundButton(R.raw.de_gente_cochina, R.drawable.de_gente_cochina, "Eso es de gente muy cochina");
        this.addSoundButton(R.raw.no_mergas, R.drawable.no_mergas, "No ni mergas");
        this.addSoundButton(R.raw.no_denuevo, R.drawable.no_denuevo, "No mms otra vez");
        this.addSoundButton(R.raw.carcel, R.drawable.carcel, "No ire otra vez a la carcel");
        this.addSoundButton(R.raw.tonto, R.drawable.tonto, "Como se puede ser tan tonto");
        this.addSoundButton(R.raw.ofendite_shrek, R.drawable.ofendite_shrek, "Me ofendite Shrek");
        this.addSoundButton(R.raw.no_soy_peligroso, R.drawable.no_soy_peligroso, "No lilo, soy peligroso");
        this.addSoundButton(R.raw.caer_con_estilo, R.drawable.caer_con_estilo, "Caer con estilo");
        this.addSoundButton(R.raw.se_lo_que_digo, R.drawable.te_se_lo_que_digo, "No se que dijo pero miente");
        this.addSoundButton(R.raw.no_no_bueno_si, R.drawable.no_no_bueno_si, "Nonono, bueno si");
        // The same sound and image appear again later under a caption with a comma; because the
        // two captions differ, both buttons exist and both map keys are kept.
        this.addSoundButton(R.raw.que_miedo, R.drawable.que_miedo, "Que miedo yo me voy");
        this.addSoundButton(R.raw.mensaje, R.drawable.mensaje, "No entendiste el mensaje");
        this.addSoundButton(R.raw.crear, R.drawable.crear, "Creo mis propias opciones");
        this.addSoundButton(R.raw.que_viejota, R.drawable.que_viejota, "Ahh, no manches que viejota");
        this.addSoundButton(R.raw.me_estan_matando, R.drawable.me_estan_matando, "Me estan matando");
        this.addSoundButton(R.raw.solo_gozalo, R.drawable.solo_gozalo, "Solo gozalo");
        this.addSoundButton(R.raw.no_lo_viste_venir, R.drawable.no_lo_viste_venir, "No lo viste venir?");
        this.addSoundButton(R.raw.tiempo_se_acaba_bob, R.drawable.tiempo_se_acaba_bob, "El tiempo se acaba Bob");
        this.addSoundButton(R.raw.eso_tiene_sentido, R.drawable.eso_tiene_sentido, "Eso tiene sentido para mi");
        this.addSoundButton(R.raw.quien_decidio, R.drawable.quien_decidio, "Y quien lo decidio?");
        this.addSoundButton(R.raw.no_visto_nada, R.drawable.no_visto_nada, "No haz visto nada");
        this.addSoundButton(R.raw.me_tientas, R.drawable.me_tientas, "Me tientas, me tientas");
        this.addSoundButton(R.raw.verdad, R.drawable.verdad, "Verdad que te engañe");
        this.addSoundButton(R.raw.eso_no_era, R.drawable.no_era_tan_facil, "No era parte del trato");
        this.addSoundButton(R.raw.madres, R.drawable.madres, "Madres, que pedo");
        this.addSoundButton(R.raw.que_rico, R.drawable.que_rico, "Que rico");
        this.addSoundButton(R.raw.destino_kick, R.drawable.destino_kick, "Mi destino es el exito kick");
        this.addSoundButton(R.raw.estoy_cansado_mundo, R.drawable.estoy_cansado_mundo, "Estoy cansado de este mundo");
        this.addSoundButton(R.raw.p3rr4, R.drawable.p3rr4, "Y la p3rr4 seguia y seguia");
        this.addSoundButton(R.raw.mi_chica, R.drawable.mi_chica, "Esa es mi chica");
        this.addSoundButton(R.raw.casi_la_c4go, R.drawable.casi_la_c4go, "Casi la c4go");
        this.addSoundButton(R.raw.pudrir, R.drawable.pudrir, "Siento como me estoy pudriendo");
        this.addSoundButton(R.raw.casi_oscar, R.drawable.casi_oscar, "Casi me da un oscar");
        this.addSoundButton(R.raw.contarme_vida, R.drawable.contarme_vida, "Tampoco me cuentes tu vida");
        this.addSoundButton(R.raw.no_me_pidas, R.drawable.no_me_pidas, "No me pidas dejar de ser...");
        this.addSoundButton(R.raw.veamos_que_sucede, R.drawable.veamos_que_sucede, "Veamos que sucede...");
        this.addSoundButton(R.raw.me_quieres_ver_cara, R.drawable.me_quieres_ver_cara, "Me quieres ver la cara de...?");
        this.addSoundButton(R.raw.no_mereces_poder, R.drawable.no_mereces_poder, "No mereces este poder");
        this.addSoundButton(R.raw.puteadora, R.drawable.puteadora, "Pero que maldit0s tenis");
        this.addSoundButton(R.raw.salvo_virgen, R.drawable.salvo_virgen, "Lo salvo la virgen de guadalupe");
        this.addSoundButton(R.raw.una_vez_empiezas, R.drawable.una_vez_empiezas, "Una vez que empiezas no puedes interrumpir");
        this.addSoundButton(R.raw.idi0t4, R.drawable.idi0t4, "Que idi0t4 diseño esta cosa?");
        this.addSoundButton(R.raw.omg_wow, R.drawable.omg_wow, "Omg wow");
        this.addSoundButton(R.raw.indio_finos, R.drawable.indio_finos, "Soy indio de los finos");
        this.addSoundButton(R.raw.rinesukos, R.drawable.rinesukos, "Unos rinesukos nuevos");
        this.addSoundButton(R.raw.de_donde_sacaste, R.drawable.de_donde_sacaste, "Donde sacaste esa madre?");
        this.addSoundButton(R.raw.surprise_mf, R.drawable.surprise_mf, "Surprise madafaka");
        // Second button for que_miedo; a search for "miedo yo" matches only the earlier one,
        // because this caption has a comma after miedo.
        this.addSoundButton(R.raw.que_miedo, R.drawable.que_miedo, "Que miedo, yo me voy");
        this.addSoundButton(R.raw.ya_tomaste_cafe, R.drawable.ya_tomaste_cafe, "Ya tomaste cafe?");
        this.addSoundButton(R.raw.pointer_variable, R.drawable.abrazame, "Internal pointer variable");
        this.addSoundButton(R.raw.santos_bacalaos, R.drawable.santos_bacalaos, "Santos bacalaos, es el jefe");
        this.addSoundButton(R.raw.knuckles_no, R.drawable.knuckles_no, "LLevo aqui tres años");
        this.addSoundButton(R.raw.mi_casa_tio_castaza, R.drawable.mi_casa_tio_castaza, "Mi casa tio");
        this.addSoundButton(R.raw.ira_pues, R.drawable.ira_pues, "Ira pues");
        this.addSoundButton(R.raw.callate_lourdes, R.drawable.abrazame, "Callate lourdes!");
        this.addSoundButton(R.raw.que_es_eso, R.drawable.que_es_eso, "Con que viendo cochinadas he?");
        this.addSoundButton(R.raw.uy_esta_bien, R.drawable.uy_esta_bien, "Uy si esta muy creible");
        this.addSoundButton(R.raw.mas_rapido_tyrone, R.drawable.mas_rapido_tyrone, "Mas rapido tyrone");
        this.addSoundButton(R.raw.estoy_feliz_estoy_enojado, R.drawable.estoy_feliz_estoy_enojado, "Estoy feliz y enojado");
        this.addSoundButton(R.raw.que_mono_que_mono, R.drawable.que_mono_que_mono, "Que esta pasando doctor?");
        this.addSoundButton(R.raw.que_dijo, R.drawable.que_dijo, "Que dijo esa mujer?");
        this.addSoundButton(R.raw.nunca_conoci_esa, R.drawable.nunca_conoci_esa, "No soy pariente del mono");
        this.addSoundButton(R.raw.soy_peligro, R.drawable.soy_peligro, "Yo soy el peligro");
        // Asterisks are literal characters in the caption and contains does plain substring
        // matching, so they match only asterisks the user types.
        this.addSoundButton(R.raw.ching4, R.drawable.ching4, "Yo soy ching**, soy mexicano");
        this.addSoundButton(R.raw.piensa_rivers, R.drawable.piensa_rivers, "Piensa Franky, piensa Rivers");
        this.addSoundButton(R.raw.queee, R.drawable.queee, "Milhouse!...¿Quee?");
        this.addSoundButton(R.raw.superior_promedio, R.drawable.superior_promedio, "Tengo un Iq mayor al promedio");
        this.addSoundButton(R.raw.arrepientete_hijo, R.drawable.arrepientete_hijo, "Arrepientete hijo del diablo");
        this.addSoundButton(R.raw.jashware_maldito, R.drawable.jashware_maldito, "Lo que se daño fue el jashware");
        this.addSoundButton(R.raw.fuimos_timados, R.drawable.fuimos_timados, "Fuimos timados");
        this.addSoundButton(R.raw.mala_palabra, R.drawable.mala_palabra, "Y yo crei que mis chistes eran malos");
        // Same image as the entry above, paired with a different raw sound and caption.
        this.addSoundButton(R.raw.mala_palabra2, R.drawable.mala_palabra, "Que mala palabra elegiste");
        this.addSoundButton(R.raw.sabran, R.drawable.sabran, "Conocen mi voz, lo sabran");
        this.addSoundButton(R.raw.de_que_lo_conozco, R.drawable.de_que_lo_conozco, "Yo a este lo conozco");
        this.addSoundButton(R.raw.mama_papa_machete, R.drawable.mama_papa_machete, "Mama, Papa, machete");
        this.addSoundButton(R.raw.prudencia, R.drawable.prudencia, "Paciencia, prudencia, normal continencia");
        this.addSoundButton(R.raw.muerde_el_cebo, R.drawable.muerde_el_cebo, "Asi, muerde el cebo");
        this.addSoundButton(R.raw.locura_rip, R.drawable.locura_rip, "Locura");
        this.addSoundButton(R.raw.no_hice_rico, R.drawable.no_hice_rico, "No me hice rico firmando cheques");
        this.addSoundButton(R.raw.webi_wabo, R.drawable.webi_wabo, "Webi wabo");
        this.addSoundButton(R.raw.disneyland, R.drawable.disneyland, "Disneylandia de los degenerados");
        this.addSoundButton(R.raw.pink_memes, R.drawable.pink_memes, "Pinc*** Viejas");
        this.addSoundButton(R.raw.favorito, R.drawable.favorito, "Soy el favorito, al que todo mundo quiere");
        this.addSoundButton(R.raw.matematicas, R.drawable.matematicas, "Matematicas hijo");
        this.addSoundButton(R.raw.a_se_mamo, R.drawable.a_se_mamo, "A se mamo");
        this.addSoundButton(R.raw.abduzcan, R.drawable.abduzcan, "Abduzcan");
        this.addSoundButton(R.raw.agradable, R.drawable.agradable, "Que agradable suejeto");
        this.addSoundButton(R.raw.rayo_mcqueen, R.drawable.rayo_mcqueen, "Ahi esta el rayo mcQueen");
        // Search looks only at captions, so typing vaina finds no button here even though the
        // sound resource is named vaina_mija.
        this.addSoundButton(R.raw.vaina_mija, R.drawable.agwas, "Ahora con que me vas a salir");
        this.addSoundButton(R.raw.ahora_si_lo_chido, R.drawable.ahora_si_lo_chido, "Ahora si viene lo chido");
        this.addSoundButton(R.raw.alerta, R.drawable.alerta, "Alerta intencion");
        this.addSoundButton(R.raw.tiempo_tiempo_tiempo, R.drawable.tiempo_tiempo_tiempo, "Alguien tiene que hacer algo");
        this.addSoundButton(R.raw.amongus, R.drawable.amongus, "AmongUs");
        this.addSoundButton(R.raw.amongus_short, R.drawable.amongus_short, "AmongUs song");
        this.addSoundButton(R.raw.famiglia, R.drawable.famiglia, "Amor comprension y ternura");
        this.addSoundButton(R.raw.ayyyyeiii, R.drawable.ayyyyeiii, "Aver, aver, que paso?");
        this.addSoundButton(R.raw.bebe_lloron, R.drawable.bebe_lloron, "Bebe llorando");
        this.addSoundButton(R.raw.broma, R.drawable.broma, "Como va a ser una broma esto?");
        this.addSoundButton(R.raw.buen_servicio, R.drawable.buen_servicio, "Que buen servicio");
        this.addSoundButton(R.raw.buenas_guapisimos, R.drawable.buenas_guapisimos, "Hey buenas a todos, guapisimos!");
        this.addSoundButton(R.raw.buenas_costumbres, R.drawable.buenas_costumbres, "Se han perdido las buenas costumbres");
        this.addSoundButton(R.raw.buenos_dias_alegria, R.drawable.buenos_dias_alegria, "Buenos dias alegria!");
        this.addSoundButton(R.raw.buenos_dias_amigazo, R.drawable.buenos_dias_amigazo, "Buenos dias amigazo!");
        this.addSoundButton(R.raw.buenos_dias_grupo, R.drawable.buenos_dias_grupo, "Buenos dias grupo!");
        this.addSoundButton(R.raw.caiste, R.drawable.caiste, "Caiste!");
        this.addSoundButton(R.raw.calvo, R.drawable.calvo, "Calvo!");
        this.addSoundButton(R.raw.cangrejo_brasilero, R.drawable.cangrejo_brasilero, "Cangrejo brasilero");
        this.addSoundButton(R.raw.chavo_entendiste, R.drawable.chavo_entendiste, "Chavo, entendiste?");
        this.addSoundButton(R.raw.chusma, R.drawable.chusma, "Chusma, chusma");
        this.addSoundButton(R.raw.cielos_3amm, R.drawable.cielos_3amm, "Cielos, 3, de la mañana!");
        this.addSoundButton(R.raw.a_con_razon, R.drawable.a_con_razon, "A, con razon");
        this.addSoundButton(R.raw.creencias, R.drawable.creencias, "Creencias de gente...");
        this.addSoundButton(R.raw.cu_cu, R.drawable.cu_cu, "Cu, cu, pumas!");
        this.addSoundButton(R.raw.diselo_al_juez, R.drawable.diselo_al_juez, "Diselo al juez rosadito");
        this.addSoundButton(R.raw.el_pepe, R.drawable.el_pepe, "El pepe");
        this.addSoundButton(R.raw.en_que_ano_estamos, R.drawable.en_que_ano_estamos, "En que año estamos?");
        this.addSoundButton(R.raw.racistas, R.drawable.racistas, "Eso es racista");
        this.addSoundButton(R.raw.insulto, R.drawable.insulto, "Eso es un insulto para mi");
        this.addSoundButton(R.raw.esperado, R.drawable.esperado, "Eso no me lo esperaba");
        this.addSoundButton(R.raw.me_interesa, R.drawable.me_interesa, "Eso si me interesa");
        this.addSoundButton(R.raw.eso_tilin, R.drawable.eso_tilin, "Eso tilin");
        this.addSoundButton(R.raw.estas_tu_no_las_tienes, R.drawable.estas_tu_no_las_tienes, "Estas tu no las tienes");
        this.addSoundButton(R.raw.estaras_bien, R.drawable.estaras_bien, "Estaras bien");
        this.addSoundButton(R.raw.estas_demente, R.drawable.estas_demente, "Estas demente");
        this.addSoundButton(R.raw.que_hice_ganarme, R.drawable.que_hice_ganarme, "Que hice para ganarme este desprecio?");
        this.addSoundButton(R.raw.esto_es_la_hostia, R.drawable.esto_es_la_hostia, "Esto es la hostia");
        this.addSoundButton(R.raw.facherisimo, R.drawable.facherisimo, "Estoy facherisimo!");
        this.addSoundButton(R.raw.excelente_pregunta, R.drawable.excelente_pregunta, "Esa es una excelente pregunta");
        this.addSoundButton(R.raw.eso_explica, R.drawable.eso_explica, "Eso explica muchas cosas");
        this.addSoundButton(R.raw.este_el_fin, R.drawable.este_el_fin, "Este es el fin de wakanda");
        this.addSoundButton(R.raw.gangsters, R.drawable.gangsters, "Eso es de gangsters");
        this.addSoundButton(R.raw.goku_hijo, R.drawable.goku_hijo, "Goku, eta vaina e' seria");
        this.addSoundButton(R.raw.es_un_tio, R.drawable.es_un_tio, "Ah, es un tio");
        this.addSoundButton(R.raw.ay_cabron, R.drawable.ay_cabron, "Ay cab..");
        this.addSoundButton(R.raw.hola_adios, R.drawable.hola_adios, "Hola...Adios");
        this.addSoundButton(R.raw.hombres_exitosos, R.drawable.hombres_exitosos, "He admirado a los hombres exitosos");
        this.addSoundButton(R.raw.imagine_diferente, R.drawable.imagine_diferente, "Me lo imagine diferente");
        this.addSoundButton(R.raw.gracioso, R.drawable.gracioso, "Te crees muy gracioso");
        this.addSoundButton(R.raw.kowalski, R.drawable.kowalski, "Kowalski, opciones");
        this.addSoundButton(R.raw.lamia, R.drawable.lamia, "La bocina es mia!");
        this.addSoundButton(R.raw.la_plata, R.drawable.la_plata, "La plata no, la plata");
        this.addSoundButton(R.raw.la_revivis, R.drawable.la_revivis, "La re-vivis escoobi");
        this.addSoundButton(R.raw.leyendo, R.drawable.leyendo, "He estado leyendo poesia");
        this.addSoundButton(R.raw.mas_barato, R.drawable.mas_barato, "Lo mismo, pero mas barato");
        this.addSoundButton(R.raw.lol_wey_que_mal, R.drawable.lol_wey_que_mal, "Lol, que mal");
        this.addSoundButton(R.raw.luna_de_pluton, R.drawable.luna_de_pluton, "Mi libro luna de pluton");
        this.addSoundButton(R.raw.mamawebo, R.drawable.mamawebo, "Mamawebo!");
        this.addSoundButton(R.raw.no_digas_mary, R.drawable.suena_a_delito, "No digas Mary Jane");
        this.addSoundButton(R.raw.mas_despacio, R.drawable.mas_despacio, "Mas despacio cerebrito");
        this.addSoundButton(R.raw.me_agrada, R.drawable.me_agrada, "Me agrada este chico");
        this.addSoundButton(R.raw.yo_no_soy_puerco, R.drawable.yo_no_soy_puerco, "Me amarraron como puerco");
        this.addSoundButton(R.raw.me_llena_de_orgullo, R.drawable.me_llena_de_orgullo, "Este muchacho me llena de orgullo");
        this.addSoundButton(R.raw.muchisimo, R.drawable.muchisimo, "Me ofende muchisimo");
        this.addSoundButton(R.raw.me_perdonas, R.drawable.me_perdonas, "Me perdonas?");
        this.addSoundButton(R.raw.me_voy_volando, R.drawable.me_voy_volando, "Cuidao' que me voy volando");
        this.addSoundButton(R.raw.mi_nave, R.drawable.mi_nave, "Mi nave!");
        this.addSoundButton(R.raw.mi_nina_bonita, R.drawable.mi_nina_bonita, "Mi ni\u00f1a bonita");
        this.addSoundButton(R.raw.venganza, R.drawable.venganza, "Es mi venganza");
        this.addSoundButton(R.raw.miralo_como_llora, R.drawable.miralo_como_llora, "Mirala como llora");
        this.addSoundButton(R.raw.mi_momento_ha_llegado, R.drawable.mi_momento_ha_llegado, "Mi momento ha llegado");
        this.addSoundButton(R.raw.no_es_muy_listo, R.drawable.no_es_muy_listo, "No me parece que sea muy listo");
        this.addSoundButton(R.raw.no_puedo_hacer_nada, R.drawable.no_puedo_hacer_nada, "No puedo hacer nada bien");
        this.addSoundButton(R.raw.necesito_respuestas, R.drawable.necesito_respuestas, "Necesito respuestas");
        this.addSoundButton(R.raw.me_lo_juras, R.drawable.me_lo_juras, "Neta me lo juras?");
        this.addSoundButton(R.raw.no_le_bromea, R.drawable.no_le_bromea, "Oigan, el pobre no bromea");
        this.addSoundButton(R.raw.no_funciona_en_burros, R.drawable.no_funciona_en_burros, "Tal  vez no funciona en burros");
        this.addSoundButton(R.raw.no_cuadra, R.drawable.no_cuadra, "Algo no cuadra");
        this.addSoundButton(R.raw.ya_no_hijo, R.drawable.ya_no_hijo, "Ya no hijo, no te creo");
        this.addSoundButton(R.raw.no_le_creas, R.drawable.no_le_creas, "No le creas");
        this.addSoundButton(R.raw.no_le_mientas, R.drawable.no_le_mientas, "No le mientas a un mentiroso");
        this.addSoundButton(R.raw.no_lo_se_rick, R.drawable.no_lo_se_rick, "No lo se rick, parece falso");
        this.addSoundButton(R.raw.no_me_esperaba, R.drawable.no_me_esperaba, "No me esparaba eso");
        this.addSoundButton(R.raw.no_pasa_nada, R.drawable.no_pasa_nada, "No pasa nada oiga");
        this.addSoundButton(R.raw.no_saben, R.drawable.no_saben, "No saben cuanto he sacrificado");
        this.addSoundButton(R.raw.nos_somos_amigos, R.drawable.nos_somos_amigos, "No soy tu amigo");
        this.addSoundButton(R.raw.no_te_puedo_insultar, R.drawable.no_te_puedo_insultar, "No te puedo insultar");
        this.addSoundButton(R.raw.no_tengo_eleccion, R.drawable.no_tengo_eleccion, "No tengo eleccion");
        this.addSoundButton(R.raw.obligame_prro, R.drawable.obligame_prro, "Obligame prro");
        this.addSoundButton(R.raw.ocupo_el_vaco, R.drawable.ocupo_el_vaco, "Ocupo el v\u00a1c\u00a1o");
        this.addSoundButton(R.raw.ok, R.drawable.ok, "Ok");
        this.addSoundButton(R.raw.okey, R.drawable.okey, "Okey let's go!");
        this.addSoundButton(R.raw.el_olor_a, R.drawable.el_olor_a, "Hasta aca me llega el olor a...");
        this.addSoundButton(R.raw.omg_va_a_ser_epico, R.drawable.omg_va_a_ser_epico, "Omg, esto va a ser epico");
        this.addSoundButton(R.raw.pero_que_ha_pasao, R.drawable.pero_que_ha_pasao, "Pero que ha pasao?");
        this.addSoundButton(R.raw.politicos, R.drawable.politicos, "Gobierno p***");
        this.addSoundButton(R.raw.cuando_planeas, R.drawable.cuando_planeas, "Cuando planeas una cosa pero...");
        this.addSoundButton(R.raw.poder_del_amor, R.drawable.poder_del_amor, "El poder del amor");
        this.addSoundButton(R.raw.por_eso_no_tienes_novia, R.drawable.por_eso_no_tienes_novia, "Por eso no tienes novia");
        this.addSoundButton(R.raw.precio_razonable, R.drawable.precio_razonable, "Un precio razonable");
        this.addSoundButton(R.raw.preocuparse_por_mi, R.drawable.preocuparse_por_mi, "Nunca se habian preocupado tanto por mi ");
        this.addSoundButton(R.raw.que_maravilla, R.drawable.que_maravilla, "Que?...Maravilla");
        this.addSoundButton(R.raw.que_ven_mis_oidos, R.drawable.que_ven_mis_oidos, "Pero que ven mis oidos?");
        this.addSoundButton(R.raw.randy_que_hue, R.drawable.randy_que_hue, "Randy, que hue...");
        this.addSoundButton(R.raw.reguetonero, R.drawable.reguetonero, "Te volviste reguetonero!");
        this.addSoundButton(R.raw.rifaste_fernando, R.drawable.rifaste_fernando, "Te la rifaste fernando");
        this.addSoundButton(R.raw.risa_spiderman, R.drawable.risa_spiderman, "Risa spiderMan");
        this.addSoundButton(R.raw.risitas, R.drawable.risitas, "Risitas");
        this.addSoundButton(R.raw.se_cayo, R.drawable.se_cayo, "Se cayo");
        this.addSoundButton(R.raw.se_le_llama_estrategia, R.drawable.se_le_llama_estrategia, "Se le llama estrategia");
        this.addSoundButton(R.raw.solito, R.drawable.solito, "Solo, solin, solito");
        this.addSoundButton(R.raw.expertos_en_esto, R.drawable.expertos_en_esto, "Son expertos bob");
        this.addSoundButton(R.raw.son_ofertas, R.drawable.son_ofertas, "Esas si son ofertas");
        this.addSoundButton(R.raw.sonador, R.drawable.sonador, "Soñador muy bueno");
        this.addSoundButton(R.raw.ta_bien, R.drawable.ta_bien, "Ta bien");
        this.addSoundButton(R.raw.tal_vez_sea_ese, R.drawable.tal_vez_sea_ese, "Tal vez sea est***");
        this.addSoundButton(R.raw.tal_vez_sea_ese_wey, R.drawable.tal_vez_sea_ese_wey, "Tal vez sea un tont*");
        this.addSoundButton(R.raw.te_lo_agradezco_peter, R.drawable.te_lo_agradezco_peter, "Te lo agradezco peter");
        this.addSoundButton(R.raw.tendiste_la_mano, R.drawable.tendiste_la_mano, "Te ofreci mi amistad");
        this.addSoundButton(R.raw.tengo_miedo, R.drawable.tengo_miedo, "Tengo miedo!");
        this.addSoundButton(R.raw.mi_curiosidad, R.drawable.mi_curiosidad, "Tenian mi curiosidad");
        this.addSoundButton(R.raw.todo_yo_todo_yo, R.drawable.todo_yo_todo_yo, "Todo yo, todo yo!");
        this.addSoundButton(R.raw.toma, R.drawable.toma, "Toma! (don Ramon)");
        this.addSoundButton(R.raw.oye_tranquilo, R.drawable.oye_tranquilo, "Oye, tranquilo viejo");
        this.addSoundButton(R.raw.tulepera, R.drawable.tulepera, "Tulepera con la papaya");
        this.addSoundButton(R.raw.tus_necesidades, R.drawable.tus_necesidades, "Tus necesidades no son problema mio");
        this.addSoundButton(R.raw.ultimo_en_bromas, R.drawable.ultimo_en_bromas, "Es lo ultimo en bromas");
        this.addSoundButton(R.raw.un_gran_poder, R.drawable.un_gran_poder, "Un gran poder conlleva...");
        this.addSoundButton(R.raw.venimos_por_sillas, R.drawable.venimos_por_sillas, "Venimos por sillas para...");
        this.addSoundButton(R.raw.la_vieja_confiable, R.drawable.la_vieja_confiable, "La vieja confiable");
        this.addSoundButton(R.raw.voy_por_la_banqueta, R.drawable.voy_por_la_banqueta, "Voy por la banqueta");
        this.addSoundButton(R.raw.wow_soy_un_objeto, R.drawable.wow_soy_un_objeto, "Wow, soy un objeto");
        this.addSoundButton(R.raw.y_y_ya, R.drawable.y_y_ya, "Y, y ya?");
        this.addSoundButton(R.raw.ya_nos_exhibiste, R.drawable.ya_nos_exhibiste, "Ya nos exhibiste");
        this.addSoundButton(R.raw.ya_sacate_a_la, R.drawable.ya_sacate_a_la, "Ya, sacate a la...");
        this.addSoundButton(R.raw.ya_mijo_ya, R.drawable.ya_mijo_ya, "Ya mijo ya");
        this.addSoundButton(R.raw.yo_te_conozco, R.drawable.yo_te_conozco, "Yo te conozco");
        // Last entry, so this button ends up last in the grid and at the end of buttonLayouts.
        this.addSoundButton(R.raw.yo_tengo_una_mente, R.drawable.yo_tengo_una_mente, "Yo tengo una mente con cuatro computadoras...");

        // The anonymous listener captures this activity and passes it to the static filterButtons
        // on each text change.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; the grid already
                // reflects the text through onQueryTextChange.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Runs on every keystroke, including when the box is cleared, which brings back
                // the whole grid.
                filterButtons(MainActivity.this, newText);
                return true;
            }
        });
        searchView.setQueryHint("Buscar audio...");

        // The banner is built in code rather than declared in the layout, and removeAllViews makes
        // it the only child of adContainer even if the layout puts other views there.
        this.adView = new AdView(this);
        this.adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        this.adView.setAdSize(AdSize.BANNER);
        adContainer.removeAllViews();
        adContainer.addView(adView);
        // loadAd returns at once and the banner fills in later, so onCreate is not held up by the
        // network request.
        adView.loadAd(new AdRequest(new AdRequest.Builder(24)));
        // The interstitial arrives asynchronously through InterstitialLoadCallback, which is given
        // this activity; nothing in onCreate waits for it.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/1111111111", new AdRequest(new AdRequest.Builder(24)), new InterstitialLoadCallback(this));
        // The toast points users to long press, the gesture that addSoundButton wires to
        // SoundLongClickListener.
        Toast.makeText(this, "Mantén presionado para enviar", Toast.LENGTH_LONG).show();
    }

    /**
     * Rebuilds the grid from buttonLayouts by a case-insensitive substring match on each caption,
     * so the buttons shown keep their creation order. Example: typing "AY" lowers to "ay" and
     * matches "Ay el amor" and "Ay miguel", and also "Tengo un Iq mayor al promedio" through
     * "mayor".
     */
    public static void filterButtons(MainActivity activity, String newText) {
        // toLowerCase uses the default locale on both the query and the caption, so the two are
        // folded alike.
        String searchQuery = newText.toLowerCase();
        // Clearing and re-adding avoids tracking which views were already visible; an empty query
        // matches every caption, since String.contains with an empty argument is true.
        activity.gridLayout.removeAllViews();

        for (LinearLayout buttonLayout : activity.buttonLayouts) {
            // Child 1 is the caption because addSoundButton adds the image first and the text
            // second; changing that order would make this cast fail.
            TextView textView = (TextView) buttonLayout.getChildAt(1);
            String buttonText = textView.getText().toString().toLowerCase();
            if (buttonText.contains(searchQuery)) {
                activity.gridLayout.addView(buttonLayout);
            }
        }
    }

    /**
     * Creates one button and records it in three places: soundResIds under its caption, the grid,
     * and buttonLayouts. Both listeners capture the raw id directly, so playing and sharing do not
     * look it up in soundResIds.
     */
    public final void addSoundButton(int soundResId, int imageResId, String soundName) {
        this.soundResIds.put(soundName, soundResId);

        // Contenedor horizontal (imagen + texto)
        LinearLayout buttonLayout = new LinearLayout(this);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
        // setPadding and the sizes below are in raw pixels rather than dp, so the buttons take up
        // less physical space on denser screens.
        buttonLayout.setPadding(16, 16, 16, 16);
        buttonLayout.setBackgroundResource(R.drawable.button_background);

        // Imagen
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(imageResId);
        // The image is held to a fixed 100 by 100 pixel box whatever the drawable's own size.
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(100, 100);
        imageView.setLayoutParams(imageParams);
        buttonLayout.addView(imageView);

        // Texto
        TextView textView = new TextView(this);
        textView.setText(soundName);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(textParams);
        buttonLayout.addView(textView);

        // Click para reproducir
        buttonLayout.setOnClickListener(new SoundClickListener(this, soundResId));

        // Long click para compartir
        buttonLayout.setOnLongClickListener(new SoundLongClickListener(this, soundName, soundResId));

        // Layout para el GridLayout
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
        // A width of 0 with a column weight of 1 lets GridLayout split the row width evenly among
        // columns instead of sizing each column by its content.
        layoutParams.width = 0;
        layoutParams.height = 200; // Ajusta según tus necesidades
        // GridLayout.UNDEFINED leaves placement to the grid, which puts each button in the next
        // free cell.
        layoutParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
        layoutParams.setMargins(8, 8, 8, 8);
        buttonLayout.setLayoutParams(layoutParams);

        // The button is added to the grid and to buttonLayouts together; filterButtons relies on
        // buttonLayouts holding every grid child.
        this.gridLayout.addView(buttonLayout);
        buttonLayouts.add(buttonLayout);
    }

    /**
     * Copies the raw sound into getFilesDir() as the caption plus .mp3, builds a content URI for
     * it the way FileProvider maps files to roots, and opens a chooser with a read grant. Each
     * call overwrites any earlier copy that has the same name.
     */
    public final void shareSound(String soundName, int soundResId) {
        File sharedFile = new File(this.getFilesDir(), soundName + ".mp3");

        // Leer el archivo desde res/raw
        try (InputStream inputStream = this.getResources().openRawResource(soundResId);
             FileOutputStream outputStream = new FileOutputStream(sharedFile)) {
            // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop,
            // and a read of 0 would also end it.
            byte[] temp = new byte[1024];
            int len;
            while ((len = inputStream.read(temp)) > 0) {
                outputStream.write(temp, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The copy is missing or cut short, so nothing is shared.
            return;
        }

        // Obtener la URI de contenido buscando la raiz mas especifica del FileProvider
        FileProvider.SimplePathStrategy pathStrategy = FileProvider.getPathStrategy(0, this, this.getPackageName() + ".fileprovider");
        // The canonical path resolves symlinks and dot segments, so it can be compared with the
        // root paths by prefix.
        String canonicalPath;
        try {
            canonicalPath = sharedFile.getCanonicalPath();
        } catch (IOException e) {
            // Rethrown as an unchecked exception that nothing in this method catches, so a failure
            // here ends the share with no chooser.
            throw new IllegalArgumentException("Failed to resolve canonical path for " + sharedFile);
        }
        // Of all configured roots that contain the file, the one with the longest path wins.
        // Example: if roots /x and /x/files both contain /x/files/Ok.mp3, /x/files is longer, so
        // its name and the remainder Ok.mp3 form the URI.
        Map.Entry<String, File> bestRoot = null;
        for (Map.Entry<String, File> root : pathStrategy.roots.entrySet()) {
            String rootPath = root.getValue().getPath();
            if (FileProvider.SimplePathStrategy.belongsToRoot(canonicalPath, rootPath)
                    && (bestRoot == null || rootPath.length() > bestRoot.getValue().getPath().length())) {
                bestRoot = root;
            }
        }
        // With no matching root, the provider configuration has no path covering getFilesDir(),
        // and this throws before any intent is built.
        if (bestRoot == null) {
            throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
        }
        String matchedPath = bestRoot.getValue().getPath();
        // When the root path ends in a slash the remainder starts right after it; otherwise one
        // more character is skipped for the separator. With root /x/files and file
        // /x/files/Ok.mp3, both cases yield Ok.mp3.
        String relativePath = matchedPath.endsWith("/") ? canonicalPath.substring(matchedPath.length())
                : canonicalPath.substring(matchedPath.length() + 1);
        // The root name is fully encoded while the remainder keeps its slashes; a caption with a
        // space, such as Ta bien, becomes Ta%20bien.mp3.
        String encodedPath = Uri.encode(bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
        // The authority comes from the path strategy that was looked up with the package name plus
        // .fileprovider, so a provider with that authority must be declared for the app.
        Uri audioUri = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build();

        // Crear intent para compartir
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The wildcard audio type lets any app that accepts audio appear in the chooser.
        shareIntent.setType("audio/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, audioUri);
        // Without this flag the receiving app could not open the content URI, because the file
        // sits in the app's private storage.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Wrapping the intent in a chooser shows the app picker on every share instead of falling
        // back to a remembered default.
        this.startActivity(Intent.createChooser(shareIntent, "Compartir audio con:"));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The null check skips release when no player is held.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.release();
            // Clearing the field after release keeps any later code from calling into a released
            // player.
            this.mediaPlayer = null;
        }
        // The banner holds this activity, so it is destroyed with it.
        this.adView.destroy();
    }
}
