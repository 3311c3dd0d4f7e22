/*
 * Loads the game's images, frame sequences and sounds from internal asset files into public static
 * fields that other classes read directly. Each loader method (anhNen, animationPlant, item,
 * loadAnimationZombie, loadSound) fills only its own group of fields, so a field stays null until
 * its group's loader has run. Item, LoadingBar and LoadingBarMenu read these fields in their
 * constructors, so the matching loader has to be called before those objects are built. The
 * helpers at the bottom turn a path or an atlas name into a region, a numbered frame array or a
 * Music.
 */
package com.belvevik.crush.piratevszombie2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class Source {
	/**
	 * menuBgBar and menuBar are the track and fill that LoadingBarMenu draws; that class changes
	 * menuBar's region width on every draw, so the width no longer matches the image once the bar
	 * has been drawn.
	 */
	public static TextureRegion menuBgBar, menuBar,menuPlay;
	public static Music sound_coin,sound_za1,sound_za3,sound_za4,sound_lose,sound_bg,sound_pass,sound_zombie_coming,sound_attack1,sound_attack2,sound_attack3,sound_attack4,sound_zombiedie,sound_piratedie;
	/**
	 * Single images filled by anhNen. number_0 to number_9 are the digit glyphs that Number draws,
	 * and tr_loading1 and tr_loading2 are the track and fill of the in-game LoadingBar.
	 */
	public static TextureRegion tr_retry,tr_bg,tr_map1,tr_map2,tr_sun,tr_bg_lose,tr_bg_pause,tr_next,tr_pre,tr_loading1,tr_loading2,
	tr_ovuong,tr_pause,tr_pause2,tr_mattroi,tr_cancel,
	
	number_0,number_1,number_2,number_3,number_4,number_5,number_6,number_7,number_8,number_9;
	public static Animation animation_pirate5_ban,animation_pirate5_dungim;
	public static Animation animation_pirate2_ban,animation_pirate2_dungim;
	public static Animation animation_pirate3_ban,animation_pirate3_dungim;
	public static Animation animation_pirate4_ban,animation_pirate4_dungim;
	
	/**
	 * Zombie walk, eat and die sequences filled by loadAnimationZombie; zombie 4's frames come
	 * from z4Atlas and the others come from numbered loose files.
	 */
	public static Animation animation_z1_walk,animation_z1_eat,animation_z1_die;
	public static Animation animation_z2_walk,animation_z2_eat,animation_z2_die;
	public static Animation animation_z3_walk,animation_z3_eat,animation_z3_die;
	public static Animation animation_z4_walk,animation_z4_eat,animation_z4_die;
	public static Animation animation_pirate5_die,animation_pirate4_die,animation_pirate3_die,animation_pirate2_die,animation_savemoney2_bt;
	
	/**
	 * Each item has three images, all filled by item(): the plain one, the ...2 one and the ...3
	 * one. Item chooses among them by its state and the coin count.
	 */
	public static TextureRegion tr_item_dauthuong,tr_item_daukep,tr_item_daubang,tr_item_hoadon,tr_item_khoaito,
	tr_item_dauthuong2,tr_item_daukep2,tr_item_daubang2,tr_item_hoadon2,tr_item_khoaito2,
	tr_item_dauthuong3,tr_item_daukep3,tr_item_daubang3,tr_item_hoadon3,tr_item_khoaito3;

	/**
	 * Kept in a field because every region that findRegion returns for animation_z4_* shares this
	 * atlas's textures.
	 */
	public static TextureAtlas z4Atlas;

	/**
	 * Every loadRegion call builds its own Texture, so a file loaded twice here becomes two
	 * separate textures. That happens with pause_btn.png and gear.png.
	 */
	public static void anhNen(){
		menuBar = loadRegion("data/bar.png");
		menuBgBar = loadRegion("data/bgbar.png");
		menuPlay = loadRegion("bg/play.png");
		
		tr_retry = loadRegion("bg/retry.png");
		tr_bg_lose = loadRegion("bg/nenden.png");
		tr_bg = loadRegion("bg/menubg.png");
		tr_map1 = loadRegion("bg/bg2.png");
		tr_map2 = loadRegion("bg/bg3.png");
		tr_bg_pause = loadRegion("bg/board.png");
		tr_next = loadRegion("bg/next.png");
		tr_pre = loadRegion("bg/previous.png");
		tr_loading1 = loadRegion("bg/empty1.png");
		tr_loading2 = loadRegion("bg/bar.png");
		tr_ovuong= loadRegion("bg/choice.png");
		tr_pause = loadRegion("bg/pause_btn.png");
		tr_pause2 = loadRegion("bg/pause_btn.png");
		tr_mattroi= loadRegion("bg/gear.png");
		tr_cancel= loadRegion("bg/resume.png");
		tr_sun= loadRegion("bg/gear.png");
		
		number_1= loadRegion("bg/s1.png");
		number_0= loadRegion("bg/s0.png");
		number_2= loadRegion("bg/s2.png");
		number_3= loadRegion("bg/s3.png");
		number_4= loadRegion("bg/s4.png");
		number_5= loadRegion("bg/s5.png");
		number_6= loadRegion("bg/s6.png");
		number_7= loadRegion("bg/s7.png");
		number_8= loadRegion("bg/s8.png");
		number_9= loadRegion("bg/s9.png");
	}
	
	
	
	
	/**
	 * Builds the pirate sequences with 0.1f as the Animation's first argument. Each count must
	 * match the files on disk: pirate5/attack1_ with 20 reads attack1_0.png through
	 * attack1_19.png, and a missing file makes the Texture constructor throw.
	 */
	public static void animationPlant(){
		
		
		animation_pirate5_ban = new Animation(0.1f, load1Texture("pirate5/attack1_",20,true));
		animation_pirate5_dungim = new Animation(0.1f, load1Texture("pirate5/stand_",8,true));
		animation_pirate5_die = new Animation(0.1f, load1Texture("pirate5/die1_",22,true));

		animation_pirate2_ban = new Animation(0.1f, load1Texture("pirate2/attack1_",19,true));
		animation_pirate2_dungim = new Animation(0.1f, load1Texture("pirate2/stand_",12,true));
		animation_pirate2_die = new Animation(0.1f, load1Texture("pirate2/die1_",10,true));

		animation_pirate3_ban = new Animation(0.1f, load1Texture("pirate3/attack1_",21,true));
		animation_pirate3_dungim = new Animation(0.1f, load1Texture("pirate3/stand_",6,true));
		animation_pirate3_die = new Animation(0.1f, load1Texture("pirate3/die1_",11,true));

		animation_pirate4_ban = new Animation(0.1f, load1Texture("pirate4/attack1_",26,true));
		animation_pirate4_dungim = new Animation(0.1f, load1Texture("pirate4/stand_",6,true));
		animation_pirate4_die = new Animation(0.1f, load1Texture("pirate4/die1_",12,true));

		animation_savemoney2_bt = new Animation(0.1f, load1Texture("pirate12/stand_",6,true));

	}
	/**
	 * Loads fifteen item images, three per set, named itemN, itemN2 and itemN3; for example item1,
	 * item12 and item13 make up the dauthuong set.
	 */
	public static void item(){
		tr_item_dauthuong = loadRegion("data/item1.png");
		tr_item_dauthuong2 = loadRegion("data/item12.png");
		tr_item_dauthuong3 = loadRegion("data/item13.png");
		tr_item_daukep = loadRegion("data/item4.png");
		tr_item_daukep2 = loadRegion("data/item42.png");
		tr_item_daukep3 = loadRegion("data/item43.png");
		tr_item_hoadon = loadRegion("data/item5.png");
		tr_item_hoadon2 = loadRegion("data/item52.png");
		tr_item_hoadon3 = loadRegion("data/item53.png");
		tr_item_daubang = loadRegion("data/item3.png");
		tr_item_daubang2 = loadRegion("data/item32.png");
		tr_item_daubang3 = loadRegion("data/item33.png");


		tr_item_khoaito = loadRegion("data/item2.png");
		tr_item_khoaito2 = loadRegion("data/item22.png");
		tr_item_khoaito3 = loadRegion("data/item23.png");
	}
	
	/**
	 * Builds the zombie sequences with 0.5f as the first argument. Zombie 4 is looked up in the
	 * atlas by name and index, so zombongchay_di_ with 10 asks for indices 0 to 9. Zombies 1 to 3
	 * read numbered loose files, such as zombie1/move_0.png to move_7.png.
	 */
	public static void loadAnimationZombie(){
		z4Atlas = new TextureAtlas("zombie4/zbongchay.atlas");
		animation_z4_walk = new Animation(0.5f, load1Texture1(z4Atlas,"zombongchay_di_",10,true));
		animation_z4_eat = new Animation(0.5f, load1Texture1(z4Atlas,"zombongchay_an_",7,true));
		animation_z4_die = new Animation(0.5f,load1Texture1(z4Atlas,"zombongchay_chet_",10,true));
		
		animation_z1_walk = new Animation(0.5f, load1Texture("zombie1/move_",8,true));
		animation_z1_eat = new Animation(0.5f, load1Texture("zombie1/attack1_",20,true));
		animation_z1_die = new Animation(0.5f,load1Texture("zombie1/die1_",19,true));
		
		animation_z2_walk = new Animation(0.5f, load1Texture("zombie2/move_",6,true));
		animation_z2_eat = new Animation(0.5f, load1Texture("zombie2/attack1_",20,true));
		animation_z2_die = new Animation(0.5f,load1Texture("zombie2/die1_",18,true));
		
		animation_z3_walk = new Animation(0.5f, load1Texture("zombie3/move_",6,true));
		animation_z3_eat = new Animation(0.5f, load1Texture("zombie3/attack1_",14,true));
		animation_z3_die = new Animation(0.5f,load1Texture("zombie3/die1_",16,true));
		
	}
	
	//load sound
	public static void loadSound() {
		// Each call opens a separate streamed Music for its file; nothing is played here.
		sound_coin = lSound("sound/sel.mp3");
		sound_za1 = lSound("sound/za1.wav");
		sound_za3 = lSound("sound/za3.mp3");
		sound_za4 = lSound("sound/za4.mp3");
		sound_lose = lSound("sound/plose.wav");
		sound_bg = lSound("sound/bg.mp3");

		sound_zombie_coming = lSound("sound/zwalk.mp3");

		sound_pass = lSound("sound/ppass.mp3");

		sound_attack1 = lSound("sound/attack1.mp3");
		sound_attack2 = lSound("sound/attack2.mp3");
		sound_attack3 = lSound("sound/attack4.mp3");
		sound_attack4 = lSound("sound/attack4.mp3");

		sound_zombiedie = lSound("sound/zombiedie.mp3");

	}
	
	//load not animation
	public static TextureRegion loadRegion(String path) {
		// This is a global static switch that lets textures load even when their sides are not
		// powers of two. It is set again on each call so it is already in place before the first
		// Texture is built.
		Texture.setEnforcePotImages(false);
		// The region covers the whole new Texture, so getRegionWidth starts out equal to the image
		// width.
		return new TextureRegion(new Texture(Gdx.files.internal(path)));
	}
	//load list region; frames numbered from 0 when check is set, else from 1
	public static TextureRegion[] load1Texture(String path, int count,boolean check) {
        // When check is true, frame i is read from path + i + ".png"; otherwise it is read from
        // path + (i+1). With count 3 and check false, that gives ..._1, ..._2 and ..._3. A count
        // of 0 gives an empty array.
        TextureRegion[] arrayTextureRegion = new TextureRegion[count];  
        if(check){
        	for (int i = 0; i < count; i++) { 
                arrayTextureRegion[i] = loadRegion(path + i + ".png");
            } 
        }else{
        	for (int i = 0; i < count; i++) { 
                arrayTextureRegion[i] = loadRegion(path + (i+1) + ".png");
            } 
        }
        return arrayTextureRegion;  
    } 
	/**
	 * Uses the same numbering as load1Texture, but looks each region up in the atlas by name and
	 * index. findRegion returns null for a pair the atlas lacks, and that null goes into the array
	 * unchanged.
	 */
	public static TextureRegion[] load1Texture1(TextureAtlas atlas,String path, int count,boolean check) {
		
		
        TextureRegion[] arrayTextureRegion = new TextureRegion[count];  
        if(check){
        	for (int i = 0; i < count; i++) { 
            	arrayTextureRegion[i] = atlas.findRegion(path,i);
            } 
        }else{
        	for (int i = 0; i < count; i++) { 
            	arrayTextureRegion[i] = atlas.findRegion(path,i+1);
            } 
        }
        return arrayTextureRegion;  
    } 
	

	/**
	 * Looks regions up using the bare number as the name: "0" to count-1 when check is set,
	 * otherwise "1" to count.
	 */
	public static TextureRegion[] load1Texture2(TextureAtlas atlas,String path, int count,boolean check) {
		
		
        TextureRegion[] arrayTextureRegion = new TextureRegion[count];  
        if(check){
        	for (int i = 0; i < count; i++) { 
            	arrayTextureRegion[i] = atlas.findRegion(""+i);
            } 
        }else{
        	for (int i = 0; i < count; i++) { 
            	arrayTextureRegion[i] = atlas.findRegion(""+(i+1));
            } 
        }
        return arrayTextureRegion;  
    } 
	
	//load sound
	public static Music lSound(String path) {
	    // Each call makes a new Music instance, which holds its resources until it is disposed.
	    return Gdx.audio.newMusic(Gdx.files.internal(path));
	}
}
