create table content (id integer primary key, title text, text text, fav text, poet text, c5 text, c6 text, c7 text, c8 text, sabk text, state text);
create table version (id integer, c1 text, c2 text, c3 text, c4 text, c5 text, c6 text, c7 text, app_id text, key text, mobile text);
insert into version (id, app_id) values (1, 'nohe_torki_1');
insert into content (id, title, text, fav, poet, sabk, state) values
(1, 'کربلا', 'کربلا چؤللرینده قان آغلار
زینب قارداش دئیه فغان آغلار', '0', 'عاشق', 'زمینه - سبک سنگین', '0'),
(2, 'یا ابالفضل', 'سقای کربلا عباس
علمدار وفا عباس', '0', 'ذاکر', null, '0'),
(3, 'علی اکبر', 'اکبریم گل گؤزلیم
لیلانین نور عینی', '0', 'دلسوخته', 'واحد - سبک تند', '8'),
(4, 'قاسم', 'قاسم جان توی گئجه سی
آنا آغلار یانیندا', '0', 'عاشق', 'شور - سبک آرام', '0'),
(5, 'علی اصغر', 'اصغریم سوسوز قالدی
بئشیگی بوش قالدی', '0', 'ذاکر', '', '8');
