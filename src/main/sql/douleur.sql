-- Content database of the app, built into the asset douleur.sqlite:
--   sqlite3 douleur.sqlite < src/main/sql/douleur.sql
-- Tables and columns as DataBase/DataBaseRequest.java reads them.
-- user_version 1 matches DataBaseHelper's SQLiteOpenHelper version, so the copied file is opened
-- as it is (no onCreate/onUpgrade).
PRAGMA user_version = 1;
BEGIN TRANSACTION;

CREATE TABLE android_metadata (locale TEXT);
INSERT INTO android_metadata VALUES ('fr_FR');

-- id is compared with DataBaseRequest.CURRENT_VERSION; questionnaire is 1 once answered.
CREATE TABLE Version (id INTEGER, questionnaire INTEGER);
INSERT INTO Version VALUES (5, 0);

-- type 0 Évaluer, 1 Traiter, 2 Prévenir, 3 Protocoles, 11 autres antalgiques.
-- A category (Traiter/Prévenir state 1, type 11 state 2) with id N has its sub-rows in type
-- "<type><N>": Traiter 5 -> 15, 6 -> 16; Prévenir 7 -> 27; autres antalgiques 8 -> 118, 9 -> 119.
-- id is not the rowid, so a list keeps the order of the rows below.
CREATE TABLE Rows (id INTEGER NOT NULL UNIQUE, titre TEXT, type INTEGER, state INTEGER, filename TEXT);
INSERT INTO Rows VALUES
 (20, 'Échelle visuelle analogique (EVA)', 0, 0, 'eva.html'),
 (21, 'Échelle numérique (EN)', 0, 0, 'en.html'),
 (22, 'Échelle verbale simple (EVS)', 0, 0, 'evs.html'),
 (23, 'Algoplus', 0, 0, 'algoplus.html'),
 (24, 'DN4', 0, 0, 'dn4.html'),

 (30, 'Principes du traitement', 1, 0, 'traiter_principes.html'),
 (5, 'Paliers de l''OMS', 1, 1, NULL),
 (31, 'Accès par DCI', 1, 3, NULL),
 (32, 'Accès par spécialité', 1, 7, NULL),
 (33, 'Recherche d''un antalgique', 1, 5, NULL),
 (34, 'Autres antalgiques', 1, 4, NULL),
 (35, 'Antalgiques des douleurs neuropathiques', 1, 6, NULL),
 (6, 'Douleur neuropathique', 1, 1, NULL),
 (50, 'Palier 1 : antalgiques non opioïdes', 15, 0, 'palier1.html'),
 (51, 'Palier 2 : opioïdes faibles', 15, 0, 'palier2.html'),
 (52, 'Palier 3 : opioïdes forts', 15, 0, 'palier3.html'),
 (60, 'Traitements médicamenteux', 16, 6, NULL),
 (61, 'Dépistage : questionnaire DN4', 16, 0, 'dn4.html'),

 (8, 'Anesthésiques locaux', 11, 2, NULL),
 (9, 'Antispasmodiques', 11, 2, NULL),
 (80, 'Lidocaïne en emplâtre : douleur post-zostérienne localisée.', 118, 0, NULL),
 (81, 'Crème lidocaïne-prilocaïne : appliquer 1 heure avant une ponction ou une pose de cathéter.', 118, 0, NULL),
 (90, 'Phloroglucinol : douleurs spasmodiques digestives, biliaires, urinaires ou gynécologiques.', 119, 0, NULL),
 (91, 'Trimébutine : douleurs liées aux troubles fonctionnels intestinaux.', 119, 0, NULL),

 (40, 'Douleur induite par les soins', 2, 0, 'prevenir_soins.html'),
 (7, 'Moyens non médicamenteux', 2, 1, NULL),
 (41, 'Cinétique par voie d''administration', 2, 2, NULL),
 (42, 'Cinétique par DCI', 2, 3, NULL),
 (43, 'Cinétique par nom commercial', 2, 4, NULL),
 (70, 'Distraction et relaxation', 27, 0, 'distraction.html'),
 (71, 'Froid et chaleur', 27, 0, 'froid_chaleur.html'),

 (44, 'Morphine orale : titration', 3, 0, 'protocole_titration.html'),
 (45, 'Analgésie contrôlée par le patient (PCA)', 3, 0, 'protocole_pca.html'),
 (46, 'Évaluation de la douleur chez la personne âgée', 3, 0, 'protocole_age.html'),
 (47, 'MEOPA : administration', 3, 0, 'protocole_meopa.html'),
 (48, 'Douleur post-opératoire', 3, 0, 'protocole_postop.html');

-- langue 1 français, 2 anglais, 3 espagnol, 4 arabe (language picker index + 2).
-- Question 4 is the 0-10 scale, shown with its own layout.
CREATE TABLE Multilingue (question INTEGER, texte TEXT, langue INTEGER);
INSERT INTO Multilingue VALUES
 (1, 'Avez-vous mal ?', 1),
 (2, 'Où avez-vous mal ? Montrez-moi avec le doigt.', 1),
 (3, 'Depuis quand avez-vous mal ?', 1),
 (4, 'Sur une échelle de 0 à 10, où 0 est l''absence de douleur et 10 la pire douleur imaginable, quelle note donnez-vous à votre douleur ?', 1),
 (5, 'Le traitement soulage-t-il votre douleur ?', 1),
 (1, 'Are you in pain?', 2),
 (2, 'Where does it hurt? Show me with your finger.', 2),
 (3, 'How long have you been in pain?', 2),
 (4, 'On a scale from 0 to 10, where 0 is no pain and 10 is the worst pain imaginable, what number would you give your pain?', 2),
 (5, 'Does the treatment relieve your pain?', 2),
 (1, '¿Tiene dolor?', 3),
 (2, '¿Dónde le duele? Señálelo con el dedo.', 3),
 (3, '¿Desde cuándo tiene dolor?', 3),
 (4, 'En una escala de 0 a 10, donde 0 es ningún dolor y 10 el peor dolor imaginable, ¿qué número le da a su dolor?', 3),
 (5, '¿El tratamiento alivia su dolor?', 3),
 (1, 'هل تشعر بألم؟', 4),
 (2, 'أين تشعر بالألم؟ أشر إليه بإصبعك.', 4),
 (3, 'منذ متى تشعر بالألم؟', 4),
 (4, 'على مقياس من 0 إلى 10، حيث 0 يعني لا ألم و10 أسوأ ألم يمكن تخيله، ما الرقم الذي تعطيه لألمك؟', 4),
 (5, 'هل يخفف العلاج ألمك؟', 4);

CREATE TABLE CinetiqueAdministration (id INTEGER PRIMARY KEY, title TEXT);
INSERT INTO CinetiqueAdministration VALUES
 (1, 'orale'), (2, 'transdermique'), (3, 'intraveineuse');

CREATE TABLE CinetiqueDCI (id INTEGER PRIMARY KEY, title TEXT, administration INTEGER);
INSERT INTO CinetiqueDCI VALUES
 (1, 'Morphine', 1), (2, 'Oxycodone', 1),
 (3, 'Fentanyl', 2), (4, 'Buprénorphine', 2),
 (5, 'Morphine', 3), (6, 'Paracétamol', 3);

-- image: a file under assets/images/.
CREATE TABLE CinetiqueCommercial (id INTEGER PRIMARY KEY, title TEXT, dci INTEGER, image TEXT);
INSERT INTO CinetiqueCommercial VALUES
 (1, 'Skenan LP', 1, 'skenan.png'),
 (2, 'Actiskenan', 1, 'actiskenan.png'),
 (3, 'Oxycontin LP', 2, 'oxycontin.png'),
 (4, 'Oxynorm', 2, 'oxynorm.png'),
 (5, 'Durogesic', 3, 'durogesic.png'),
 (6, 'Transtec', 4, 'transtec.png'),
 (7, 'Chlorhydrate de morphine injectable', 5, 'morphine_iv.png'),
 (8, 'Perfalgan', 6, 'perfalgan.png');

CREATE TABLE NeuroClass (id INTEGER PRIMARY KEY, texte TEXT);
INSERT INTO NeuroClass VALUES (1, 'Antiépileptiques'), (2, 'Antidépresseurs');

CREATE TABLE NeuroDCI (id INTEGER PRIMARY KEY, texte TEXT, class INTEGER);
INSERT INTO NeuroDCI VALUES
 (1, 'Gabapentine', 1), (2, 'Prégabaline', 1), (3, 'Amitriptyline', 2), (4, 'Duloxétine', 2);

-- Titles of the five tables below, in the order getNeuropatiqueDCIContent reads them.
CREATE TABLE NeuroDCICategories (id INTEGER PRIMARY KEY, titre TEXT);
INSERT INTO NeuroDCICategories VALUES
 (1, 'AMM'), (2, 'Initiation'), (3, 'Entretien'), (4, 'Contre-indications'), (5, 'Effets indésirables');

CREATE TABLE NeuroAmm (id INTEGER PRIMARY KEY, texte TEXT, dci INTEGER);
INSERT INTO NeuroAmm VALUES
 (1, 'Douleurs neuropathiques périphériques de l''adulte (neuropathie diabétique, douleur post-zostérienne) ; épilepsie.', 1),
 (2, 'Douleurs neuropathiques périphériques et centrales de l''adulte ; épilepsie ; trouble anxieux généralisé.', 2),
 (3, 'Douleurs neuropathiques périphériques de l''adulte ; épisode dépressif majeur.', 3),
 (4, 'Douleur neuropathique diabétique périphérique de l''adulte ; épisode dépressif majeur ; trouble anxieux généralisé.', 4);

CREATE TABLE NeuroInitiation (id INTEGER PRIMARY KEY, texte TEXT, dci INTEGER);
INSERT INTO NeuroInitiation VALUES
 (1, '300 mg le premier jour, puis augmentation par paliers de 300 mg/j.', 1),
 (2, '150 mg/j en 2 prises, augmentés à 300 mg/j après 3 à 7 jours si besoin.', 2),
 (3, '10 à 25 mg le soir, augmentation progressive selon la tolérance.', 3),
 (4, '60 mg une fois par jour ; 30 mg au début pour améliorer la tolérance.', 4);

CREATE TABLE NeuroEntretient (id INTEGER PRIMARY KEY, texte TEXT, dci INTEGER);
INSERT INTO NeuroEntretient VALUES
 (1, '900 à 3600 mg/j en 3 prises ; adapter à la fonction rénale.', 1),
 (2, '150 à 600 mg/j en 2 ou 3 prises ; réduire en cas d''insuffisance rénale.', 2),
 (3, '25 à 75 mg/j, le soir.', 3),
 (4, '60 mg/j, jusqu''à 120 mg/j en 2 prises.', 4);

CREATE TABLE NeuroContreIndications (id INTEGER PRIMARY KEY, texte TEXT, dci INTEGER);
INSERT INTO NeuroContreIndications VALUES
 (1, 'Hypersensibilité à la gabapentine.', 1),
 (2, 'Hypersensibilité à la prégabaline.', 2),
 (3, 'Glaucome à angle fermé, risque de rétention urinaire, infarctus du myocarde récent, association aux IMAO.', 3),
 (4, 'Insuffisance hépatique, insuffisance rénale sévère, hypertension non contrôlée, association aux IMAO.', 4);

CREATE TABLE NeuroIndesirables (id INTEGER PRIMARY KEY, texte TEXT, dci INTEGER);
INSERT INTO NeuroIndesirables VALUES
 (1, 'Somnolence, vertiges, ataxie, fatigue, prise de poids, œdèmes.', 1),
 (2, 'Somnolence, vertiges, troubles visuels, prise de poids, œdèmes ; risque de mésusage.', 2),
 (3, 'Sécheresse buccale, constipation, somnolence, hypotension orthostatique, troubles du rythme.', 3),
 (4, 'Nausées, sécheresse buccale, somnolence, vertiges, constipation, sueurs.', 4);

-- palier: 1, 2, 3 with no gap (getDCI numbers its headers by counting).
CREATE TABLE DCIRows (id INTEGER PRIMARY KEY, name TEXT, palier INTEGER);
INSERT INTO DCIRows VALUES
 (1, 'Paracétamol', 1), (2, 'Ibuprofène', 1), (3, 'Néfopam', 1),
 (4, 'Tramadol', 2), (5, 'Codéine', 2),
 (6, 'Morphine', 3), (7, 'Oxycodone', 3), (8, 'Fentanyl', 3);

CREATE TABLE SpecialitesRows (id INTEGER PRIMARY KEY, name TEXT, dci INTEGER, type TEXT);
INSERT INTO SpecialitesRows VALUES
 (1, 'Doliprane', 1, 'Comprimé'),
 (2, 'Dafalgan', 1, 'Gélule'),
 (3, 'Advil', 2, 'Comprimé enrobé'),
 (4, 'Acupan', 3, 'Solution injectable'),
 (5, 'Topalgic', 4, 'Gélule'),
 (6, 'Contramal', 4, 'Gélule'),
 (7, 'Codoliprane', 5, 'Comprimé'),
 (8, 'Skenan LP', 6, 'Gélule à libération prolongée'),
 (9, 'Actiskenan', 6, 'Gélule à libération immédiate'),
 (10, 'Oxycontin LP', 7, 'Comprimé à libération prolongée'),
 (11, 'Oxynorm', 7, 'Gélule à libération immédiate'),
 (12, 'Durogesic', 8, 'Patch');

-- Titles of the seven tables below, in the order getSpecialiteContent reads them.
CREATE TABLE CategoriesDCI (id INTEGER PRIMARY KEY, title TEXT);
INSERT INTO CategoriesDCI VALUES
 (1, 'Posologie'), (2, 'Pic d''action'), (3, 'Durée d''action'), (4, 'Précautions d''emploi'),
 (5, 'Contre-indications'), (6, 'Effets indésirables'), (7, 'Associations');

-- One row per speciality in each table; the row id is the speciality id.
CREATE TABLE Posologie (id INTEGER PRIMARY KEY, text TEXT, specialite INTEGER);
INSERT INTO Posologie VALUES
 (1, '1 g toutes les 6 heures, sans dépasser 4 g/j chez l''adulte.', 1),
 (2, '500 mg à 1 g toutes les 6 heures, sans dépasser 4 g/j chez l''adulte.', 2),
 (3, '200 à 400 mg toutes les 6 à 8 heures, sans dépasser 1200 mg/j.', 3),
 (4, '20 mg en perfusion lente toutes les 4 à 6 heures, sans dépasser 120 mg/j.', 4),
 (5, '50 à 100 mg toutes les 4 à 6 heures, sans dépasser 400 mg/j.', 5),
 (6, '50 à 100 mg toutes les 4 à 6 heures, sans dépasser 400 mg/j.', 6),
 (7, '1 à 2 comprimés toutes les 6 heures, sans dépasser 6 comprimés/j.', 7),
 (8, 'Une prise toutes les 12 heures ; dose fixée après titration.', 8),
 (9, 'Interdose de 1/10 à 1/6 de la dose quotidienne, jusqu''à toutes les heures si besoin.', 9),
 (10, 'Une prise toutes les 12 heures ; dose fixée après titration.', 10),
 (11, 'Interdose de 1/10 à 1/6 de la dose quotidienne, jusqu''à toutes les heures si besoin.', 11),
 (12, 'Un patch toutes les 72 heures ; dosage choisi selon la dose d''opioïde antérieure.', 12);

CREATE TABLE PicAction (id INTEGER PRIMARY KEY, text TEXT, specialite INTEGER);
INSERT INTO PicAction VALUES
 (1, '30 à 60 minutes.', 1), (2, '30 à 60 minutes.', 2), (3, '1 à 2 heures.', 3),
 (4, '15 à 30 minutes.', 4), (5, '1 à 2 heures.', 5), (6, '1 à 2 heures.', 6),
 (7, '1 à 2 heures.', 7), (8, '2 à 4 heures.', 8), (9, '30 à 60 minutes.', 9),
 (10, '2 à 3 heures.', 10), (11, '45 à 60 minutes.', 11), (12, '12 à 24 heures après la pose.', 12);

CREATE TABLE DureeAction (id INTEGER PRIMARY KEY, text TEXT, specialite INTEGER);
INSERT INTO DureeAction VALUES
 (1, '4 à 6 heures.', 1), (2, '4 à 6 heures.', 2), (3, '6 à 8 heures.', 3),
 (4, '4 à 6 heures.', 4), (5, '4 à 6 heures.', 5), (6, '4 à 6 heures.', 6),
 (7, '4 à 6 heures.', 7), (8, '12 heures.', 8), (9, '4 heures.', 9),
 (10, '12 heures.', 10), (11, '4 à 6 heures.', 11),
 (12, '72 heures ; l''effet persiste environ 17 heures après le retrait.', 12);

CREATE TABLE PrecautionsEmploi (id INTEGER PRIMARY KEY, text TEXT, specialite INTEGER);
INSERT INTO PrecautionsEmploi VALUES
 (1, 'Réduire la dose si poids inférieur à 50 kg, insuffisance hépatique ou alcoolisme chronique.', 1),
 (2, 'Réduire la dose si poids inférieur à 50 kg, insuffisance hépatique ou alcoolisme chronique.', 2),
 (3, 'Prendre au cours d''un repas, sur la durée la plus courte ; surveiller la fonction rénale.', 3),
 (4, 'Perfusion lente sur 30 minutes ; prudence chez le sujet âgé.', 4),
 (5, 'Espacer les prises chez le sujet âgé et en cas d''insuffisance rénale ou hépatique.', 5),
 (6, 'Espacer les prises chez le sujet âgé et en cas d''insuffisance rénale ou hépatique.', 6),
 (7, 'Compter le paracétamol apporté ; prudence en cas d''insuffisance respiratoire.', 7),
 (8, 'Laxatif systématique ; surveiller la vigilance et la fréquence respiratoire.', 8),
 (9, 'Laxatif systématique ; surveiller la vigilance et la fréquence respiratoire.', 9),
 (10, 'Laxatif systématique ; surveiller la vigilance et la fréquence respiratoire.', 10),
 (11, 'Laxatif systématique ; surveiller la vigilance et la fréquence respiratoire.', 11),
 (12, 'Éviter toute source de chaleur sur le patch ; changer de site à chaque pose.', 12);

CREATE TABLE ContreIndications (id INTEGER PRIMARY KEY, text TEXT, specialite INTEGER);
INSERT INTO ContreIndications VALUES
 (1, 'Insuffisance hépatocellulaire sévère, hypersensibilité au paracétamol.', 1),
 (2, 'Insuffisance hépatocellulaire sévère, hypersensibilité au paracétamol.', 2),
 (3, 'Ulcère gastroduodénal évolutif, insuffisance rénale, hépatique ou cardiaque sévère, grossesse à partir du 6e mois.', 3),
 (4, 'Antécédents de convulsions, glaucome à angle fermé, risque de rétention urinaire.', 4),
 (5, 'Épilepsie non contrôlée, insuffisance respiratoire sévère, association aux IMAO.', 5),
 (6, 'Épilepsie non contrôlée, insuffisance respiratoire sévère, association aux IMAO.', 6),
 (7, 'Enfant de moins de 12 ans, allaitement, insuffisance respiratoire, insuffisance hépatocellulaire sévère.', 7),
 (8, 'Insuffisance respiratoire décompensée, insuffisance hépatocellulaire sévère, épilepsie non contrôlée.', 8),
 (9, 'Insuffisance respiratoire décompensée, insuffisance hépatocellulaire sévère, épilepsie non contrôlée.', 9),
 (10, 'Insuffisance respiratoire sévère, insuffisance hépatique sévère, iléus paralytique.', 10),
 (11, 'Insuffisance respiratoire sévère, insuffisance hépatique sévère, iléus paralytique.', 11),
 (12, 'Douleur aiguë ou post-opératoire, dépression respiratoire sévère.', 12);

CREATE TABLE EffetsIndesirables (id INTEGER PRIMARY KEY, text TEXT, specialite INTEGER);
INSERT INTO EffetsIndesirables VALUES
 (1, 'Rares : réactions cutanées ; atteinte hépatique en cas de surdosage.', 1),
 (2, 'Rares : réactions cutanées ; atteinte hépatique en cas de surdosage.', 2),
 (3, 'Troubles digestifs, ulcère, hémorragie digestive, insuffisance rénale aiguë.', 3),
 (4, 'Sueurs, nausées, tachycardie, somnolence, sécheresse buccale.', 4),
 (5, 'Nausées, vertiges, somnolence, constipation ; convulsions.', 5),
 (6, 'Nausées, vertiges, somnolence, constipation ; convulsions.', 6),
 (7, 'Constipation, nausées, somnolence, vertiges.', 7),
 (8, 'Constipation, nausées, somnolence, rétention urinaire ; dépression respiratoire si surdosage.', 8),
 (9, 'Constipation, nausées, somnolence, rétention urinaire ; dépression respiratoire si surdosage.', 9),
 (10, 'Constipation, nausées, somnolence, prurit ; dépression respiratoire si surdosage.', 10),
 (11, 'Constipation, nausées, somnolence, prurit ; dépression respiratoire si surdosage.', 11),
 (12, 'Constipation, nausées, somnolence, réaction cutanée au site du patch.', 12);

CREATE TABLE Associations (id INTEGER PRIMARY KEY, text TEXT, specialite INTEGER);
INSERT INTO Associations VALUES
 (1, 'Vérifier qu''aucun autre médicament ne contient de paracétamol.', 1),
 (2, 'Vérifier qu''aucun autre médicament ne contient de paracétamol.', 2),
 (3, 'Éviter avec les anticoagulants, les autres AINS et le méthotrexate.', 3),
 (4, 'Prudence avec les anticholinergiques et les sympathomimétiques.', 4),
 (5, 'Éviter avec les antidépresseurs sérotoninergiques et les autres opioïdes.', 5),
 (6, 'Éviter avec les antidépresseurs sérotoninergiques et les autres opioïdes.', 6),
 (7, 'Éviter avec les autres opioïdes et les dépresseurs du système nerveux central.', 7),
 (8, 'Ne pas associer aux agonistes-antagonistes (nalbuphine, buprénorphine).', 8),
 (9, 'Ne pas associer aux agonistes-antagonistes (nalbuphine, buprénorphine).', 9),
 (10, 'Ne pas associer aux agonistes-antagonistes ; prudence avec les benzodiazépines.', 10),
 (11, 'Ne pas associer aux agonistes-antagonistes ; prudence avec les benzodiazépines.', 11),
 (12, 'Les inhibiteurs du CYP3A4 (ritonavir, kétoconazole) augmentent le risque de surdosage.', 12);

-- id is the key of the target, so it repeats: state 0 file, 1 language picker index (0 anglais,
-- 1 espagnol, 2 arabe), 2 category (type 3: the protocols; else Rows of type "<type><id>"),
-- 3 palier, 4 SpecialitesRows.id, 5 CinetiqueCommercial.id, 6 NeuroDCI.id.
CREATE TABLE Recherche (id INTEGER, title TEXT, state INTEGER, filename TEXT, type INTEGER);
INSERT INTO Recherche VALUES
 (20, 'Échelle visuelle analogique (EVA)', 0, 'eva.html', 0),
 (23, 'Algoplus', 0, 'algoplus.html', 0),
 (24, 'DN4 : dépistage de la douleur neuropathique', 0, 'dn4.html', 0),
 (44, 'Morphine orale : titration', 0, 'protocole_titration.html', 0),
 (0, 'Traduction : anglais', 1, NULL, 0),
 (1, 'Traduction : espagnol', 1, NULL, 0),
 (2, 'Traduction : arabe', 1, NULL, 0),
 (5, 'Paliers de l''OMS', 2, NULL, 1),
 (6, 'Douleur neuropathique', 2, NULL, 1),
 (7, 'Moyens non médicamenteux', 2, NULL, 2),
 (0, 'Protocoles', 2, NULL, 3),
 (1, 'Palier 1 : antalgiques non opioïdes', 3, NULL, 0),
 (2, 'Palier 2 : opioïdes faibles', 3, NULL, 0),
 (3, 'Palier 3 : opioïdes forts', 3, NULL, 0),
 (1, 'Doliprane', 4, NULL, 0),
 (5, 'Topalgic', 4, NULL, 0),
 (8, 'Skenan LP', 4, NULL, 0),
 (12, 'Durogesic', 4, NULL, 0),
 (5, 'Durogesic : cinétique', 5, NULL, 0),
 (1, 'Skenan LP : cinétique', 5, NULL, 0),
 (2, 'Prégabaline', 6, NULL, 0),
 (3, 'Amitriptyline', 6, NULL, 0);

CREATE TABLE OutilsInteractifs (id INTEGER PRIMARY KEY, title TEXT, filename TEXT, state INTEGER);
INSERT INTO OutilsInteractifs VALUES
 (1, 'Table d''équianalgésie des opioïdes', 'equianalgesie.html', 0),
 (2, 'Questions traduites pour le patient', NULL, 1),
 (3, 'Grille Algoplus', 'algoplus.html', 0);

COMMIT;
